/*
 * Makes PersonCenterActivity injectable. The Builder sits under that class in the activity
 * injector map, and each built subcomponent draws its bindings from the PeronCenter module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.center.PersonCenterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributePersonCenterActivity.PersonCenterActivitySubcomponent.class)
public abstract class ActivityModule_ContributePersonCenterActivity {
  private ActivityModule_ContributePersonCenterActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(PersonCenterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PersonCenterActivitySubcomponent.Builder builder);
  
  /**
   * Bindings resolve first from PeronCenter and then from the parent component. A dependency
   * missing from both fails when the graph is built, not when the app runs.
   */
  @Subcomponent(modules = {
      PeronCenter.class
  })
  @ActivityScope
  public interface PersonCenterActivitySubcomponent extends AndroidInjector<PersonCenterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonCenterActivity> {}
  }
}
