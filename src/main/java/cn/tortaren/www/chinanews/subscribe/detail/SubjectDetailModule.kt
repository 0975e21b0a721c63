/*
 * Dagger module that supplies SubjectDetailPresenter wherever the contract's Presenter is
 * injected, scoped per activity.
 */
package cn.tortaren.www.chinanews.subscribe.detail

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class SubjectDetailModule {
    @Binds
    @ActivityScope
    abstract fun subjectDetailPresenter(presenter: SubjectDetailPresenter): SubjectDetailContract.Presenter
}
