/*
 * Binds EditorSubjectPresenter as the activity-scoped implementation Dagger supplies wherever
 * EditorSubjectContract.Presenter is injected.
 */
package cn.tortaren.www.revision.creatsubject.editor

import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class EditorSubjectModule {

    @Binds
    @ActivityScope
    abstract fun editorSubjectPresenter(presenter: EditorSubjectPresenter): EditorSubjectContract.Presenter
}
