/*
 * Makes SetLanguageActivity injectable. The activity injector map returns this Builder for that
 * class, and SetLanguageModule supplies the bindings of each new subcomponent.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.language.set.SetLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeSetLanguagelActivity.SetLanguageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSetLanguagelActivity {
  /**
   * Dagger only reads this class's declarations and never needs an instance. The private
   * constructor stops anyone from creating one.
   */
  private ActivityModule_ContributeSetLanguagelActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SetLanguageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetLanguageActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SetLanguageModule.class
  })
  @ActivityScope
  public interface SetLanguageActivitySubcomponent extends AndroidInjector<SetLanguageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetLanguageActivity> {}
  }
}
