/*
 * Makes SearchSubjectActivity injectable. The activity injector map returns this subcomponent's
 * Builder, and SearchSubjectModule, imported from the same search package as the activity,
 * supplies each new subcomponent's bindings.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.search.SearchSubjectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SearchSubjectActivity.SearchSubjectActivitySubcomponent.class)
public abstract class ActivityModule_SearchSubjectActivity {
  private ActivityModule_SearchSubjectActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SearchSubjectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchSubjectActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SearchSubjectModule.class
  })
  @ActivityScope
  public interface SearchSubjectActivitySubcomponent extends AndroidInjector<SearchSubjectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSubjectActivity> {}
  }
}
