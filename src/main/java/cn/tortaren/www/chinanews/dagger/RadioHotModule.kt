/*
 * Dagger module that binds RadioHotContract.View to the RadioHotFragment instance, so injecting
 * that view type yields the fragment.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.hot.RadioHotContract
import cn.tortaren.www.revision.live.hot.RadioHotFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class RadioHotModule : CriModule<RadioHotFragment, RadioHotContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: RadioHotFragment): RadioHotContract.View
}
