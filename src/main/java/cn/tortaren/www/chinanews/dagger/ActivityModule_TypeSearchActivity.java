/*
 * Connects TypeSearchActivity to dagger.android. Its class keys a map entry that holds the builder
 * of a subcomponent, which injects the activity using TypeSearchModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchActivity;
import cn.tortaren.www.chinanews.subscribe.sort.search.TypeSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_TypeSearchActivity.TypeSearchActivitySubcomponent.class)
public abstract class ActivityModule_TypeSearchActivity {
  /**
   * The private constructor stops this binding-only module from being instantiated.
   */
  private ActivityModule_TypeSearchActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(TypeSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TypeSearchActivitySubcomponent.Builder builder);
  
  /**
   * The built subcomponent receives the activity as its seed instance, so TypeSearchModule
   * bindings can depend on that activity.
   */
  @Subcomponent(modules = {
      TypeSearchModule.class
  })
  @ActivityScope
  public interface TypeSearchActivitySubcomponent extends AndroidInjector<TypeSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TypeSearchActivity> {}
  }
}
