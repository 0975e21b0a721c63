/*
 * Makes SubChannelActivity injectable through the activity injector map. Each injection seeds a
 * new subcomponent with the activity, with bindings taken from SubChannelModule.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.discover.activity.SubChannelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SubChannelActivity.SubChannelActivitySubcomponent.class)
public abstract class ActivityModule_SubChannelActivity {
  private ActivityModule_SubChannelActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubChannelActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubChannelActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SubChannelModule.class
  })
  @ActivityScope
  public interface SubChannelActivitySubcomponent extends AndroidInjector<SubChannelActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubChannelActivity> {}
  }
}
