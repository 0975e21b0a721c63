/*
 * Wires EditorSubjectActivity into Dagger's Android injection by declaring a child graph that
 * takes its bindings from EditorSubjectModule. The activity class is mapped to that graph's
 * builder in the parent's factory map, which exists only once a parent component lists this
 * module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity;
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_EditorSubjectActivity.EditorSubjectActivitySubcomponent.class)
public abstract class ActivityModule_EditorSubjectActivity {
  private ActivityModule_EditorSubjectActivity() {}

  /**
   * Works as a bare binding because the builder type already implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditorSubjectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditorSubjectActivitySubcomponent.Builder builder);

  @Subcomponent(modules = EditorSubjectModule.class)
  @ActivityScope
  public interface EditorSubjectActivitySubcomponent extends AndroidInjector<EditorSubjectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditorSubjectActivity> {}
  }
}
