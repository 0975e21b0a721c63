/*
 * Makes PersonActivity injectable through the activity injector map. Each injection seeds a new
 * subcomponent with the activity and resolves its fields from the AccountInfo module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.personal.PersonActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributePersonActivity.PersonActivitySubcomponent.class)
public abstract class ActivityModule_ContributePersonActivity {
  private ActivityModule_ContributePersonActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(PersonActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PersonActivitySubcomponent.Builder builder);
  
  /**
   * Only AccountInfo is listed here, so every dependency of PersonActivity must come from that
   * module or from a parent component binding.
   */
  @Subcomponent(modules = {
      AccountInfo.class
  })
  @ActivityScope
  public interface PersonActivitySubcomponent extends AndroidInjector<PersonActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonActivity> {}
  }
}
