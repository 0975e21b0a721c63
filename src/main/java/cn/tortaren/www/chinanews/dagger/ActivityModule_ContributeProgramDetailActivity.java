/*
 * Makes ProgramDetailActivity injectable through the activity injector map. Each injection creates
 * a new subcomponent, seeded with the activity, whose bindings come from the ProgramDetail module.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.live.program.detail.ProgramDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeProgramDetailActivity.ProgramDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProgramDetailActivity {
  private ActivityModule_ContributeProgramDetailActivity() {}
  
  /**
   * Lookup happens by the runtime class of the activity being injected, so this entry applies only
   * to ProgramDetailActivity and not to its subclasses.
   */
  @Binds
  @IntoMap
  @ActivityKey(ProgramDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ProgramDetailActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ProgramDetail.class
  })
  @ActivityScope
  public interface ProgramDetailActivitySubcomponent extends AndroidInjector<ProgramDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProgramDetailActivity> {}
  }
}
