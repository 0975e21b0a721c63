/*
 * Binds NewSearchSubjectPresenter as the contract's Presenter, one instance per activity scope.
 */
package cn.tortaren.www.revision.newsearch

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class NewSearchSubjectModule {
    @ActivityScope
    @Binds
    abstract fun newSearchSubjectPresenter(presenter: NewSearchSubjectPresenter): NewSearchSubjectContract.Presenter
}
