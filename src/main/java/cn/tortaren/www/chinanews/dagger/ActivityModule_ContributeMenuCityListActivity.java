/*
 * Makes MenuCityListActivity injectable. The activity-keyed injector map returns this
 * subcomponent's Builder, which is seeded with the activity, builds, and injects its fields.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.city.menu.MenuCityListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeMenuCityListActivity.MenuCityListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMenuCityListActivity {
  private ActivityModule_ContributeMenuCityListActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(MenuCityListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MenuCityListActivitySubcomponent.Builder builder);
  
  /**
   * The only module is MenuCityActivity, used as it stands. Any ActivityScope binding it holds
   * lives once per built subcomponent, which means once per injected activity.
   */
  @Subcomponent(modules = {
      MenuCityActivity.class
  })
  @ActivityScope
  public interface MenuCityListActivitySubcomponent extends AndroidInjector<MenuCityListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuCityListActivity> {}
  }
}
