/*
 * Hooks FeedbackActivity into activity injection: its subcomponent, scoped with ActivityScope,
 * installs FeedbackModel, and the builder is entered in the factory map under
 * FeedbackActivity.class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.feedback.FeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFeedbackActivity {
  private ActivityModule_ContributeFeedbackActivity() {}
  
  /**
   * The map is keyed by exact class, so a subclass of FeedbackActivity would not match; each match
   * builds a fresh subcomponent and its scoped bindings.
   */
  @Binds
  @IntoMap
  @ActivityKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      FeedbackModel.class
  })
  @ActivityScope
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
