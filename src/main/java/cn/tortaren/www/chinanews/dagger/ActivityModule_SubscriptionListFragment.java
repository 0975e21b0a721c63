/*
 * Lets dagger.android inject SubscriptionListFragment. A map entry ties the fragment class to a
 * subcomponent builder, and the subcomponent that builder creates uses SubscriptionListModule to
 * perform the injection.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment;
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_SubscriptionListFragment.SubscriptionListFragmentSubcomponent.class)
public abstract class ActivityModule_SubscriptionListFragment {
  private ActivityModule_SubscriptionListFragment() {}
  
  /**
   * The key is the support-library fragment class, so the entry goes into the support Fragment
   * injector map. The builder is returned as the injector factory without any wrapping.
   */
  @Binds
  @IntoMap
  @FragmentKey(SubscriptionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SubscriptionListFragmentSubcomponent.Builder builder);
  
  @Subcomponent(modules = {
      SubscriptionListModule.class
  })
  @FragmentScope
  public interface SubscriptionListFragmentSubcomponent extends AndroidInjector<SubscriptionListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionListFragment> {}
  }
}
