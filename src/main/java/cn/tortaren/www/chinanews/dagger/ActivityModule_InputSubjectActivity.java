/*
 * Registers InputSubjectActivity for member injection through a child graph that draws its
 * bindings from InputSubjectModule. The activity class keys that graph's builder in the parent
 * component's injector-factory map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity;
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_InputSubjectActivity.InputSubjectActivitySubcomponent.class)
public abstract class ActivityModule_InputSubjectActivity {
  /**
   * The private constructor blocks subclassing, and Dagger needs no instance because every binding
   * here is abstract.
   */
  private ActivityModule_InputSubjectActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(InputSubjectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InputSubjectActivitySubcomponent.Builder builder);

  @Subcomponent(modules = InputSubjectModule.class)
  @ActivityScope
  public interface InputSubjectActivitySubcomponent extends AndroidInjector<InputSubjectActivity> {
    /**
     * Its seed step binds the InputSubjectActivity being injected, so InputSubjectModule can
     * depend on that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InputSubjectActivity> {}
  }
}
