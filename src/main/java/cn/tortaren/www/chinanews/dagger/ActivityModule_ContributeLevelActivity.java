/*
 * Sets up LevelActivity injection: the subcomponent carries the Level module and ActivityScope,
 * and its builder is entered into the activity injector map under LevelActivity.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.level.LevelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeLevelActivity.LevelActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLevelActivity {
  private ActivityModule_ContributeLevelActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(LevelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LevelActivitySubcomponent.Builder builder);
  
  /**
   * Built anew for each injected LevelActivity, so any ActivityScope instance in Level is tied to
   * one activity, and the activity itself is available as a binding.
   */
  @Subcomponent(modules = {
      Level.class
  })
  @ActivityScope
  public interface LevelActivitySubcomponent extends AndroidInjector<LevelActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LevelActivity> {}
  }
}
