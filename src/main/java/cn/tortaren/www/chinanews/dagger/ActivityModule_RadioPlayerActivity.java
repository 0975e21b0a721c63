/*
 * Makes RadioPlayerActivity injectable. Its class keys this subcomponent's Builder in the activity
 * injector map, and each injection builds a fresh subcomponent from RadioPlayerModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_RadioPlayerActivity.RadioPlayerActivitySubcomponent.class)
public abstract class ActivityModule_RadioPlayerActivity {
  private ActivityModule_RadioPlayerActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(RadioPlayerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RadioPlayerActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      RadioPlayerModule.class
  })
  @ActivityScope
  public interface RadioPlayerActivitySubcomponent extends AndroidInjector<RadioPlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadioPlayerActivity> {}
  }
}
