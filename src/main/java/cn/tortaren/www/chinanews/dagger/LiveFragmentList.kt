/*
 * Binds LiveFragment to LiveContract.View, so anything that requires that view receives the
 * fragment instance itself.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.live.LiveContract
import cn.tortaren.www.chinanews.live.LiveFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class LiveFragmentList : CriModule<LiveFragment, LiveContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: LiveFragment): LiveContract.View
}
