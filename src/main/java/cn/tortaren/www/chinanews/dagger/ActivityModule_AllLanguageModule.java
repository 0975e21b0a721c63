/*
 * Describes how an AllLiveDetailActivity gets injected. The nested subcomponent has its own
 * ActivityScope and installs AllLanguageDetailViewModel. Its builder is placed in the
 * activity-keyed map of injector factories that dagger.android dispatches from.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.allLanguageLive.AllLiveDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_AllLanguageModule.AllLiveDetailActivitySubcomponent.class)
public abstract class ActivityModule_AllLanguageModule {
  private ActivityModule_AllLanguageModule() {}
  
  /**
   * The map key is AllLiveDetailActivity.class. A second binding for the same key in that map
   * would make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ActivityKey(AllLiveDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AllLiveDetailActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      AllLanguageDetailViewModel.class
  })
  @ActivityScope
  public interface AllLiveDetailActivitySubcomponent extends AndroidInjector<AllLiveDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllLiveDetailActivity> {}
  }
}
