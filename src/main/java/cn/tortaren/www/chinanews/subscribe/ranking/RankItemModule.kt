/*
 * Binds `RankItemPresenter` as the contract's `Presenter` in activity scope and generates an
 * injector for `RankingItemFragment`.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import www.tortaren.cn.library.annotation.ActivityScope

/**
 * Description ：定阅排名模块 包含阅读量 收藏量 评论量 的排名table module
 */
@Module
abstract class RankItemModule {

    /**
     * Within one activity scope, the same presenter instance is shared.
     */
    @ActivityScope
    @Binds
    abstract fun rankItemPresenter(presenter: RankItemPresenter): RankItemContract.Presenter

    @ContributesAndroidInjector
    abstract fun rankFragment(): RankingItemFragment
}
