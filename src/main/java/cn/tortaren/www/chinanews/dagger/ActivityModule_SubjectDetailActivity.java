/*
 * Makes SubjectDetailActivity injectable through the activity injector map. Each injection creates
 * a new subcomponent, seeded with the activity, whose bindings come from SubjectDetailModule in
 * the activity's own package.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity;
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SubjectDetailActivity.SubjectDetailActivitySubcomponent.class)
public abstract class ActivityModule_SubjectDetailActivity {
  private ActivityModule_SubjectDetailActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubjectDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubjectDetailActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SubjectDetailModule.class
  })
  @ActivityScope
  public interface SubjectDetailActivitySubcomponent extends AndroidInjector<SubjectDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubjectDetailActivity> {}
  }
}
