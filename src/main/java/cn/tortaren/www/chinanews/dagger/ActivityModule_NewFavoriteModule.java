/*
 * Declares the child graph that injects NewFavoriteActivity, built from NewFavoriteModule in this
 * package. Its builder is filed under the activity class in the injector-factory map of the
 * component that installs this module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.favorite.NewFavoriteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_NewFavoriteModule.NewFavoriteActivitySubcomponent.class)
public abstract class ActivityModule_NewFavoriteModule {
  private ActivityModule_NewFavoriteModule() {}

  @Binds
  @IntoMap
  @ActivityKey(NewFavoriteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewFavoriteActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NewFavoriteModule.class)
  @ActivityScope
  public interface NewFavoriteActivitySubcomponent extends AndroidInjector<NewFavoriteActivity> {
    /**
     * Calling create on this builder seeds the activity and builds a new graph, which then fills
     * the activity's injected members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewFavoriteActivity> {}
  }
}
