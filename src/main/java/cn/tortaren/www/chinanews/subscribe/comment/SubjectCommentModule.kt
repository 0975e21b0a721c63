/*
 * Dagger module that binds SubjectCommentPresenter as the activity-scoped
 * SubjectCommentContract.Presenter.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class SubjectCommentModule {
    @ActivityScope
    @Binds
    abstract fun subjectCommentPresenter(presenter: SubjectCommentPresenter): SubjectCommentContract.Presenter

}
