/*
 * Makes ProgramActivity injectable by keying this subcomponent's Builder under its class. Each
 * injection builds a fresh subcomponent whose bindings come from ProgramList.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.live.program.ProgramActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeProgramActivity.ProgramActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProgramActivity {
  private ActivityModule_ContributeProgramActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(ProgramActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProgramActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ProgramList.class
  })
  @ActivityScope
  public interface ProgramActivitySubcomponent extends AndroidInjector<ProgramActivity> {
    // Create seeds the ProgramActivity instance into the graph before build runs, so modules can
    // depend on the activity itself.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgramActivity> {}
  }
}
