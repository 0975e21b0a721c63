/*
 * Wires injection for VideoActivity. The module declares an ActivityScope subcomponent that
 * installs VideoActivityViewModel, and it binds that subcomponent's builder as the injector
 * factory stored under the VideoActivity key.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.video.VideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_AllVideoActivity.VideoActivitySubcomponent.class)
public abstract class ActivityModule_AllVideoActivity {
  private ActivityModule_AllVideoActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(VideoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VideoActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      VideoActivityViewModel.class
  })
  @ActivityScope
  public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
    // Extending AndroidInjector.Builder lets the activity instance be seeded into this
    // subcomponent's graph before inject runs.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoActivity> {}
  }
}
