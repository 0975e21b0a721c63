/*
 * Enables injection of GrowActivity via an ActivityScope subcomponent with the Grow module, whose
 * builder is placed in the activity factory map under GrowActivity.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.grow.GrowActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeGrowActivity.GrowActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGrowActivity {
  private ActivityModule_ContributeGrowActivity() {}
  
  /**
   * Lookup finds this entry by the activity's runtime class and builds a new subcomponent, seeded
   * with that activity, for every inject call.
   */
  @Binds
  @IntoMap
  @ActivityKey(GrowActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GrowActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      Grow.class
  })
  @ActivityScope
  public interface GrowActivitySubcomponent extends AndroidInjector<GrowActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GrowActivity> {}
  }
}
