/*
 * Makes SubBannerActivity injectable. Its class keys this subcomponent's Builder in the activity
 * injector map, and each injection builds a fresh subcomponent from SubBannerModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.discover.bannerdetail.SubBannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SubBannerActivity.SubBannerActivitySubcomponent.class)
public abstract class ActivityModule_SubBannerActivity {
  private ActivityModule_SubBannerActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubBannerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubBannerActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SubBannerModule.class
  })
  @ActivityScope
  public interface SubBannerActivitySubcomponent extends AndroidInjector<SubBannerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubBannerActivity> {}
  }
}
