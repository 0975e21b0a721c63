/*
 * Sets up injection for EveryDayLeaderActivity through an ActivityScope subcomponent built from
 * EveryDayLeaderModel; binding the subcomponent builder into the activity factory map makes it
 * reachable by class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeEveryDayLeaderActivity.EveryDayLeaderActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEveryDayLeaderActivity {
  private ActivityModule_ContributeEveryDayLeaderActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(EveryDayLeaderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EveryDayLeaderActivitySubcomponent.Builder builder);
  
  /**
   * A new subcomponent is built for every injected activity, so ActivityScope bindings from
   * EveryDayLeaderModel live no longer than that activity's graph.
   */
  @Subcomponent(modules = {
      EveryDayLeaderModel.class
  })
  @ActivityScope
  public interface EveryDayLeaderActivitySubcomponent extends AndroidInjector<EveryDayLeaderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EveryDayLeaderActivity> {}
  }
}
