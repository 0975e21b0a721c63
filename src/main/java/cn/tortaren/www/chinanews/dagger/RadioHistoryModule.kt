/*
 * Dagger module whose @Binds method supplies the RadioHistoryActivity instance wherever
 * RadioHistoryContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.live.history.RadioHistoryActivity
import cn.tortaren.www.revision.live.history.RadioHistoryContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class RadioHistoryModule : CriModule<RadioHistoryActivity, RadioHistoryContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: RadioHistoryActivity): RadioHistoryContract.View
}
