/*
 * Lets dagger.android inject SubscriptionDetailActivity. The activity class maps to this
 * subcomponent's builder, and each subcomponent it builds applies SubscriptionDetailModule to one
 * activity.
 */
package cn.tortaren.www.chinanews.dagger;

import android.app.Activity;

import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailActivity;
import cn.tortaren.www.chinanews.subscribe.subscription.SubscriptionDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.ActivityScope;

@dagger.Module(subcomponents = ActivityModule_SubsctiptionDetailActivity.SubscriptionDetailActivitySubcomponent.class)
public abstract class ActivityModule_SubsctiptionDetailActivity {
  /**
   * Never instantiated, because the module holds only abstract bindings.
   */
  private ActivityModule_SubsctiptionDetailActivity() {}
  
  @Binds
  @IntoMap
  @ActivityKey(SubscriptionDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SubscriptionDetailActivitySubcomponent.Builder builder);
  
  /**
   * ActivityScope ties the scoped bindings of SubscriptionDetailModule to one subcomponent.
   * Because each injection builds a new subcomponent, each injected activity gets its own copies.
   */
  @Subcomponent(modules = {
      SubscriptionDetailModule.class
  })
  @ActivityScope
  public interface SubscriptionDetailActivitySubcomponent extends AndroidInjector<SubscriptionDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionDetailActivity> {}
  }
}
