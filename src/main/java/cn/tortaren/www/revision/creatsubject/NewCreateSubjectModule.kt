/*
 * A Dagger module that binds NewCreateSubjectPresenter as the contract's Presenter, with one
 * instance for each activity scope.
 */
package cn.tortaren.www.revision.creatsubject

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class NewCreateSubjectModule {
    @ActivityScope
    @Binds
    abstract fun newCreateSubjectPresenter(presenter: NewCreateSubjectPresenter): NewCreateSubjectContract.Presenter
}
