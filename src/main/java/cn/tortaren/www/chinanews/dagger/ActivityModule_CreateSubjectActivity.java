/*
 * Lets Dagger inject CreateSubjectActivity through a child graph built from CreateSubjectModule.
 * Installing this module in a parent component adds the graph's builder to that component's map of
 * injector factories, under the activity's class. An injection request for the activity finds the
 * builder through that entry.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.create.CreateSubjectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_CreateSubjectActivity.CreateSubjectActivitySubcomponent.class)
public abstract class ActivityModule_CreateSubjectActivity {
  private ActivityModule_CreateSubjectActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CreateSubjectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateSubjectActivitySubcomponent.Builder builder);

  /**
   * Each inject call builds a fresh graph, so ActivityScope bindings are shared only within one
   * activity's injection.
   */
  @Subcomponent(modules = CreateSubjectModule.class)
  @ActivityScope
  public interface CreateSubjectActivitySubcomponent extends AndroidInjector<CreateSubjectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateSubjectActivity> {}
  }
}
