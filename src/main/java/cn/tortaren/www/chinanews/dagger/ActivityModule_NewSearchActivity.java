/*
 * Declares how Dagger injects NewSearchActivity, using a child graph built from NewSearchModule.
 * The graph's builder is bound into the parent component's activity injector map under the
 * activity class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.search.NewSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_NewSearchActivity.NewSearchActivitySubcomponent.class)
public abstract class ActivityModule_NewSearchActivity {
  private ActivityModule_NewSearchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NewSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewSearchActivitySubcomponent.Builder builder);

  /**
   * Each injection of the activity builds a new graph, so ActivityScope bindings are not shared
   * between two activity instances.
   */
  @Subcomponent(modules = NewSearchModule.class)
  @ActivityScope
  public interface NewSearchActivitySubcomponent extends AndroidInjector<NewSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSearchActivity> {}
  }
}
