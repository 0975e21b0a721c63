/*
 * Wires injection for CoverActivity. An ActivityScope subcomponent installs CoverModule, and its
 * builder becomes the activity-keyed injector factory through which
 * CoverActivity_MembersInjector's fields are ultimately filled.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.cover.CoverActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeCoverActivity.CoverActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCoverActivity {
  private ActivityModule_ContributeCoverActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(CoverActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CoverActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      CoverModule.class
  })
  @ActivityScope
  public interface CoverActivitySubcomponent extends AndroidInjector<CoverActivity> {
    // Seeding CoverActivity through this builder makes the activity available inside the
    // subcomponent's graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoverActivity> {}
  }
}
