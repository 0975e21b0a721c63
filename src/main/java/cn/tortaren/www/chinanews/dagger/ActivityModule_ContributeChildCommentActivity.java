/*
 * Wires injection for ChildCommentActivity. The module declares an ActivityScope subcomponent that
 * installs the ChildComment module, and it contributes that subcomponent's builder to the
 * activity-keyed injector-factory map.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeChildCommentActivity.ChildCommentActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChildCommentActivity {
  private ActivityModule_ContributeChildCommentActivity() {}
  
  /**
   * The builder is bound as the factory, so each injection request creates a new subcomponent for
   * the activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChildCommentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChildCommentActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      ChildComment.class
  })
  @ActivityScope
  public interface ChildCommentActivitySubcomponent extends AndroidInjector<ChildCommentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChildCommentActivity> {}
  }
}
