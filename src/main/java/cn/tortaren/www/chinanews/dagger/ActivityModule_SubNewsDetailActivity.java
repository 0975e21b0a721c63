/*
 * Makes SubNewsDetailActivity injectable. The activity injector map keyed by that class returns
 * this Builder, and SubNewsDetailModule, from the activity's own package, supplies each
 * subcomponent's bindings.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity;
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SubNewsDetailActivity.SubNewsDetailActivitySubcomponent.class)
public abstract class ActivityModule_SubNewsDetailActivity {
  private ActivityModule_SubNewsDetailActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubNewsDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubNewsDetailActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SubNewsDetailModule.class
  })
  @ActivityScope
  public interface SubNewsDetailActivitySubcomponent extends AndroidInjector<SubNewsDetailActivity> {
    // Create on this Builder seeds the SubNewsDetailActivity and then builds, so the activity is
    // available as a binding inside the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubNewsDetailActivity> {}
  }
}
