/*
 * Makes Language3DTagActivity injectable by Dagger's Android support through a child graph whose
 * bindings come from Language3DTagModule, a module in this same package. The graph's builder is
 * bound into the parent's injector-factory map under the activity class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.revision.changelanguages.tagcloud.Language3DTagActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_Language3DTagActivity.Language3DTagActivitySubcomponent.class)
public abstract class ActivityModule_Language3DTagActivity {
  private ActivityModule_Language3DTagActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(Language3DTagActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(Language3DTagActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings inside are shared within one activity instance's injection, not across
   * activities.
   */
  @Subcomponent(modules = Language3DTagModule.class)
  @ActivityScope
  public interface Language3DTagActivitySubcomponent extends AndroidInjector<Language3DTagActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Language3DTagActivity> {}
  }
}
