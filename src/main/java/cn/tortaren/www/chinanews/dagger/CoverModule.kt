/*
 * Registers CoverActivity as the CoverContract.View implementation.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.cover.CoverActivity
import cn.tortaren.www.chinanews.cover.CoverContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Guide page data binding.
 *
 */
@Module
internal abstract class CoverModule : CriModule<CoverActivity, CoverContract.View> {
    /**
     * The return type is the key consumers request, and the parameter is what Dagger supplies for
     * it.
     */
    @Binds
    abstract override fun bindPresenter(mView: CoverActivity): CoverContract.View
}
