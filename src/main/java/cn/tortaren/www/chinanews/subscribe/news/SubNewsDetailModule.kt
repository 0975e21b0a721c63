/*
 * Dagger module that binds `SubNewsDetailPresenter` as the contract's presenter, with one instance
 * for each activity scope.
 */
package cn.tortaren.www.chinanews.subscribe.news

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

/**
 * desc   : 订阅新闻详情module
 */
@Module
abstract class SubNewsDetailModule {

    @Binds
    @ActivityScope
    abstract fun subNewsDetailPresenter(presenter: SubNewsDetailPresenter): SubNewsDetailContract.Presenter

}
