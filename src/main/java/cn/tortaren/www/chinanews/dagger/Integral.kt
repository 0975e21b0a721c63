/*
 * Dagger module whose bindPresenter binding lets IntegralActivity satisfy IntegralContract.View,
 * reusing the activity instance the graph already holds.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.integral.IntegralActivity
import cn.tortaren.www.chinanews.personal.integral.IntegralContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class Integral : CriModule<IntegralActivity, IntegralContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: IntegralActivity): IntegralContract.View
}
