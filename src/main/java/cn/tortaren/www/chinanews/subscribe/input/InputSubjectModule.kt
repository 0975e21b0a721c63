/*
 * Dagger module that binds InputSubjectPresenter as the activity-scoped
 * InputSubjectContract.Presenter.
 */
package cn.tortaren.www.chinanews.subscribe.input

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class InputSubjectModule {
    @Binds
    @ActivityScope
    abstract fun inputSubjectPresenter(presenter: InputSubjectPresenter): InputSubjectContract.Presenter
}
