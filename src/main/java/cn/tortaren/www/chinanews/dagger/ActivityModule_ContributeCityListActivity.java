/*
 * Wires injection for CityListActivity. An ActivityScope subcomponent with the CityActivity module
 * is declared, and its builder is bound into the activity-keyed injector-factory map used for
 * dispatch.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.city.list.CityListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeCityListActivity.CityListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCityListActivity {
  private ActivityModule_ContributeCityListActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(CityListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CityListActivitySubcomponent.Builder builder);
  
  /**
   * ActivityScope bindings live as long as this subcomponent, which is created once for each
   * injected activity.
   */
  @Subcomponent(modules = {
      CityActivity.class
  })
  @ActivityScope
  public interface CityListActivitySubcomponent extends AndroidInjector<CityListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityListActivity> {}
  }
}
