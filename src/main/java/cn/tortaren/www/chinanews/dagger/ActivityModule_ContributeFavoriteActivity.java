/*
 * Registers FavoriteActivity for injection through an ActivityScope subcomponent whose only module
 * is Favorite, with the subcomponent's builder bound into the activity injector map by class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.favorite.FavoriteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeFavoriteActivity.FavoriteActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFavoriteActivity {
  private ActivityModule_ContributeFavoriteActivity() {}
  
  /**
   * Each injection gets its own subcomponent, seeded with the FavoriteActivity instance, so
   * bindings in Favorite can take the activity as a dependency.
   */
  @Binds
  @IntoMap
  @ActivityKey(FavoriteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FavoriteActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      Favorite.class
  })
  @ActivityScope
  public interface FavoriteActivitySubcomponent extends AndroidInjector<FavoriteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteActivity> {}
  }
}
