/*
 * Provides injection for LiveChildActivity through an ActivityScope subcomponent that installs
 * LiveChild; the builder bound into the factory map under LiveChildActivity.class is used as its
 * injector factory.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.live.child.LiveChildActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeLiveChildActivity.LiveChildActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLiveChildActivity {
  private ActivityModule_ContributeLiveChildActivity() {}
  
  /**
   * An inject call for a LiveChildActivity finds this entry by exact class and builds a new
   * subcomponent seeded with that activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(LiveChildActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveChildActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      LiveChild.class
  })
  @ActivityScope
  public interface LiveChildActivitySubcomponent extends AndroidInjector<LiveChildActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveChildActivity> {}
  }
}
