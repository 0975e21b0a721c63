/*
 * Makes RadioListActivity injectable, despite this module's own name. The activity injector map
 * keyed by that class gives this subcomponent's Builder, backed by RadioListModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.live.radiolist.RadioListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_RadioListModule.RadioListActivitySubcomponent.class)
public abstract class ActivityModule_RadioListModule {
  private ActivityModule_RadioListModule() {}
  
  @Binds
  @IntoMap
  @ActivityKey(RadioListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RadioListActivitySubcomponent.Builder builder);
  
  /**
   * The nested module is a different class from this enclosing module, even though their names
   * look alike. Only the listed RadioListModule feeds the subcomponent.
   */
  @Subcomponent(modules = {
      RadioListModule.class
  })
  @ActivityScope
  public interface RadioListActivitySubcomponent extends AndroidInjector<RadioListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadioListActivity> {}
  }
}
