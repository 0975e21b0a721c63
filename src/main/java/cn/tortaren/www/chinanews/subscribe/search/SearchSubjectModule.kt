/*
 * Makes Dagger supply SearchSubjectPresenter wherever the contract's Presenter is injected, scoped
 * per activity.
 */
package cn.tortaren.www.chinanews.subscribe.search

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class SearchSubjectModule {

    @Binds
    @ActivityScope
    abstract fun searchSubjectPresenter(presenter: SearchSubjectPresenter): SearchSubjectContract.Presenter
}
