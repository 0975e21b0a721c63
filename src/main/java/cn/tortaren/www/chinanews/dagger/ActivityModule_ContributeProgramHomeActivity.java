/*
 * Makes ProgramHomeActivity injectable. Its class keys this subcomponent's Builder in the activity
 * injector map, and each built subcomponent takes its bindings from the Eidtion module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.live.edition.ProgramHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeProgramHomeActivity.ProgramHomeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProgramHomeActivity {
  private ActivityModule_ContributeProgramHomeActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(ProgramHomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProgramHomeActivitySubcomponent.Builder builder);
  
  /**
   * The Eidtion module is used as it stands. ActivityScope bindings there last for one
   * subcomponent, which means one injected ProgramHomeActivity.
   */
  @Subcomponent(modules = {
      Eidtion.class
  })
  @ActivityScope
  public interface ProgramHomeActivitySubcomponent extends AndroidInjector<ProgramHomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgramHomeActivity> {}
  }
}
