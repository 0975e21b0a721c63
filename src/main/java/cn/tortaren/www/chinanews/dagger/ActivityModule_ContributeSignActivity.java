/*
 * Makes SignActivity injectable by keying this subcomponent's Builder under its class. Each
 * injection seeds a new subcomponent with the activity, using the Sign module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.sign.SignActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeSignActivity.SignActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSignActivity {
  private ActivityModule_ContributeSignActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SignActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SignActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      Sign.class
  })
  @ActivityScope
  public interface SignActivitySubcomponent extends AndroidInjector<SignActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignActivity> {}
  }
}
