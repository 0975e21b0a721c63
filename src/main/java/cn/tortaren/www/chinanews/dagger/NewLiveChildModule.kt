/*
 * Lets NewLiveChildFragment stand in for NewLiveChildContract.View, so dependencies on that view
 * are satisfied by the same fragment instance.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.child.NewLiveChildContract
import cn.tortaren.www.revision.live.child.NewLiveChildFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewLiveChildModule : CriModule<NewLiveChildFragment, NewLiveChildContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewLiveChildFragment): NewLiveChildContract.View
}
