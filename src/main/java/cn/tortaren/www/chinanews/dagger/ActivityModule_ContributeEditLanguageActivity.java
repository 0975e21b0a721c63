/*
 * Declares injection support for EditLanguageActivity: an ActivityScope subcomponent that installs
 * EditLanguageModule, whose builder is bound into the factory map under the activity's class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.language.edit.EditLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeEditLanguageActivity.EditLanguageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditLanguageActivity {
  private ActivityModule_ContributeEditLanguageActivity() {}
  
  /**
   * Keyed by android.app.Activity classes; each inject call builds a fresh subcomponent through
   * this builder, seeding it with the activity so module bindings can depend on it.
   */
  @Binds
  @IntoMap
  @ActivityKey(EditLanguageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditLanguageActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      EditLanguageModule.class
  })
  @ActivityScope
  public interface EditLanguageActivitySubcomponent extends AndroidInjector<EditLanguageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditLanguageActivity> {}
  }
}
