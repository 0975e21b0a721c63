/*
 * Lets IntegralActivity be injected: an ActivityScope subcomponent installs the Integral module,
 * and its builder is bound into the activity factory map with IntegralActivity.class as the key.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.integral.IntegralActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeIntegralActivity.IntegralActivitySubcomponent.class)
public abstract class ActivityModule_ContributeIntegralActivity {
  private ActivityModule_ContributeIntegralActivity() {}
  
  /**
   * Binds adds no provider code; the builder itself becomes the factory, seeding each
   * IntegralActivity before building its own subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(IntegralActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IntegralActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      Integral.class
  })
  @ActivityScope
  public interface IntegralActivitySubcomponent extends AndroidInjector<IntegralActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntegralActivity> {}
  }
}
