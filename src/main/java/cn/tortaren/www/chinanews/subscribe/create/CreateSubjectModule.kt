/*
 * Lets Dagger supply the injected CreateSubjectPresenter wherever CreateSubjectContract.Presenter
 * is requested, one instance per activity scope.
 */
package cn.tortaren.www.chinanews.subscribe.create

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class CreateSubjectModule {

    @Binds
    @ActivityScope
    abstract fun createSubjectPresenter(presenter: CreateSubjectPresenter): CreateSubjectContract.Presenter
}
