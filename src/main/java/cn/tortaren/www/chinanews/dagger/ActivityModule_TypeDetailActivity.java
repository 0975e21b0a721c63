/*
 * Lets dagger.android inject TypeDetailActivity by mapping its class to the builder of a
 * subcomponent that applies TypeDetailModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity;
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_TypeDetailActivity.TypeDetailActivitySubcomponent.class)
public abstract class ActivityModule_TypeDetailActivity {
  private ActivityModule_TypeDetailActivity() {}
  
  /**
   * Multibinding entry keyed by the activity class. The activity injector looks up this builder
   * when a TypeDetailActivity is injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(TypeDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TypeDetailActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      TypeDetailModule.class
  })
  @ActivityScope
  public interface TypeDetailActivitySubcomponent extends AndroidInjector<TypeDetailActivity> {
    // Each builder use yields a new subcomponent, so ActivityScope bindings last for one activity
    // instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TypeDetailActivity> {}
  }
}
