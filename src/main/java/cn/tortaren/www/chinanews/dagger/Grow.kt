/*
 * Binds GrowActivity as the GrowContract.View implementation.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.grow.GrowActivity
import cn.tortaren.www.chinanews.personal.grow.GrowContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Grow page data binding
 *
 */
@Module
internal abstract class Grow : CriModule<GrowActivity, GrowContract.View> {
    /**
     * Overrides CriModule's bindPresenter with GrowActivity and GrowContract.View as its type
     * arguments, and Dagger reads only the signature.
     */
    @Binds
    abstract override fun bindPresenter(mView: GrowActivity): GrowContract.View
}
