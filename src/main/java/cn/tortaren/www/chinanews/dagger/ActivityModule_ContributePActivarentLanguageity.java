/*
 * Makes ParentLanguageActivity injectable. Its class keys this subcomponent's Builder in the
 * activity injector map, and the ParentLanguage module supplies the bindings for each new
 * subcomponent.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.language.parent.ParentLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributePActivarentLanguageity.ParentLanguageActivitySubcomponent.class)
public abstract class ActivityModule_ContributePActivarentLanguageity {
  private ActivityModule_ContributePActivarentLanguageity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(ParentLanguageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ParentLanguageActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ParentLanguage.class
  })
  @ActivityScope
  public interface ParentLanguageActivitySubcomponent extends AndroidInjector<ParentLanguageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ParentLanguageActivity> {}
  }
}
