/*
 * Makes HistoryActivity the injected HistoryContract.View.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.history.HistoryActivity
import cn.tortaren.www.chinanews.history.HistoryContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * History page data binding
 *
 */
@Module
internal abstract class History : CriModule<HistoryActivity, HistoryContract.View> {
    /**
     * Dagger resolves HistoryContract.View by returning HistoryActivity unchanged, so that type
     * must implement the contract.
     */
    @Binds
    abstract override fun bindPresenter(mView: HistoryActivity): HistoryContract.View
}
