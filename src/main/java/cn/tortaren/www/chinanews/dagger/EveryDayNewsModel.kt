/*
 * Binds EveryDayNewsFragment as EveryDayNewsContract.View for injection.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsContract
import cn.tortaren.www.revision.everydayleader.news.EveryDayNewsFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class EveryDayNewsModel :
    CriModule<EveryDayNewsFragment, EveryDayNewsContract.View> {
    /**
     * Dagger generates no body for this abstract method and resolves the View request straight to
     * the fragment instance.
     */
    @Binds
    abstract override fun bindPresenter(mView: EveryDayNewsFragment): EveryDayNewsContract.View
}
