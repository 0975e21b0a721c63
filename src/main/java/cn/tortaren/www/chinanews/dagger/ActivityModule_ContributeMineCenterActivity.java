/*
 * Makes MineCenterActivity injectable. The injector map keyed by its class hands back this
 * subcomponent's Builder, and MineCenterModule supplies the graph for every new subcomponent.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.center.MineCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeMineCenterActivity.MineCenterActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMineCenterActivity {
  private ActivityModule_ContributeMineCenterActivity() {}
  
  /**
   * If two modules in one component contribute this same key, Dagger rejects the graph because the
   * map key is duplicated.
   */
  @Binds
  @IntoMap
  @ActivityKey(MineCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MineCenterActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      MineCenterModule.class
  })
  @ActivityScope
  public interface MineCenterActivitySubcomponent extends AndroidInjector<MineCenterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MineCenterActivity> {}
  }
}
