/*
 * Dagger module that binds RadioPlayerContract.View to the RadioPlayerActivity instance, so
 * injecting that view type yields the activity through bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class RadioPlayerModule : CriModule<RadioPlayerActivity, RadioPlayerContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: RadioPlayerActivity): RadioPlayerContract.View
}
