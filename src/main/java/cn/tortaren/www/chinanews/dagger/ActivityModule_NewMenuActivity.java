/*
 * Gives NewMenuActivity a child injection graph drawn from NewMenuModule. That graph's builder
 * goes into the parent component's activity factory map, keyed by NewMenuActivity's class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.menu.NewMenuActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_NewMenuActivity.NewMenuActivitySubcomponent.class)
public abstract class ActivityModule_NewMenuActivity {
  private ActivityModule_NewMenuActivity() {}

  /**
   * The parameter's builder type already is an AndroidInjector.Factory, so no body or provider
   * method is needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewMenuActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewMenuActivitySubcomponent.Builder builder);

  @Subcomponent(modules = NewMenuModule.class)
  @ActivityScope
  public interface NewMenuActivitySubcomponent extends AndroidInjector<NewMenuActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewMenuActivity> {}
  }
}
