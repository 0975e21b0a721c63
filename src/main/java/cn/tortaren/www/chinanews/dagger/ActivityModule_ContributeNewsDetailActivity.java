/*
 * Makes NewsDetailActivity injectable through the activity injector map. Each injection seeds a
 * fresh subcomponent with the activity, using the NewsDetail module as it stands.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeNewsDetailActivity.NewsDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNewsDetailActivity {
  private ActivityModule_ContributeNewsDetailActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(NewsDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewsDetailActivitySubcomponent.Builder builder);
  
  /**
   * ActivityScope ties scoped bindings to one subcomponent, so two open NewsDetailActivity
   * instances get separate scoped objects.
   */
  @Subcomponent(modules = {
      NewsDetail.class
  })
  @ActivityScope
  public interface NewsDetailActivitySubcomponent extends AndroidInjector<NewsDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsDetailActivity> {}
  }
}
