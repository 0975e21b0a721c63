/*
 * Binds EveryDayAdFragment as EveryDayAdContract.View.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdContract
import cn.tortaren.www.revision.everydayleader.ad.EveryDayAdFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class EveryDayADModel :
    CriModule<EveryDayAdFragment, EveryDayAdContract.View> {
    /**
     * Returns the fragment itself as the view.
     */
    @Binds
    abstract override fun bindPresenter(mView: EveryDayAdFragment): EveryDayAdContract.View
}
