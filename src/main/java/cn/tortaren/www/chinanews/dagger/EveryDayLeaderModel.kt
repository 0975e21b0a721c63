/*
 * Makes EveryDayLeaderActivity the injected EveryDayLeaderContract.View.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class EveryDayLeaderModel :
    CriModule<EveryDayLeaderActivity, EveryDayLeaderContract.View> {
    /**
     * Only aliases an already bound EveryDayLeaderActivity to the contract type, and nothing is
     * constructed.
     */
    @Binds
    abstract override fun bindPresenter(mView: EveryDayLeaderActivity): EveryDayLeaderContract.View
}
