/*
 * Makes TaskActivity injectable. The Builder is stored under that class in the activity injector
 * map, and each built subcomponent takes its bindings from the Task module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.task.TaskActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeTaskActivity.TaskActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTaskActivity {
  private ActivityModule_ContributeTaskActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(TaskActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      Task.class
  })
  @ActivityScope
  public interface TaskActivitySubcomponent extends AndroidInjector<TaskActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskActivity> {}
  }
}
