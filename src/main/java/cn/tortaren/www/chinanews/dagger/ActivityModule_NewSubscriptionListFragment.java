/*
 * Registers NewSubscriptionListFragment, a support-library fragment, with Dagger's Android
 * injection. A child graph using NewSubscriptionListModule is declared. Installing this module in
 * a parent component adds that graph's builder to the parent's fragment factory map under the
 * fragment class.
 */
package cn.tortaren.www.chinanews.dagger;

import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment;
import cn.tortaren.www.revision.recommend.NewSubscriptionListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import www.tortaren.cn.library.annotation.FragmentScope;

@dagger.Module(subcomponents = ActivityModule_NewSubscriptionListFragment.NewSubscriptionListFragmentSubcomponent.class)
public abstract class ActivityModule_NewSubscriptionListFragment {
  private ActivityModule_NewSubscriptionListFragment() {}

  /**
   * Duplicate keys in one component's map stop the Dagger build, so each fragment class is
   * registered once.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewSubscriptionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewSubscriptionListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewSubscriptionListModule.class)
  @FragmentScope
  public interface NewSubscriptionListFragmentSubcomponent extends AndroidInjector<NewSubscriptionListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewSubscriptionListFragment> {}
  }
}
