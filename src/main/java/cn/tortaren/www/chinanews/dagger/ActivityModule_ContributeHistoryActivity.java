/*
 * Declares how HistoryActivity is injected: an ActivityScope subcomponent installs the History
 * module, and binding its builder into the factory map makes it the injector factory for that
 * class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.history.HistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHistoryActivity {
  private ActivityModule_ContributeHistoryActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HistoryActivitySubcomponent.Builder builder);
  
  /**
   * One subcomponent per injected activity, so ActivityScope bindings from History are not shared
   * across two HistoryActivity instances.
   */
  @Subcomponent(modules = {
      History.class
  })
  @ActivityScope
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryActivity> {}
  }
}
