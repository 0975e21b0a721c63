/*
 * Injects a NewSubscriptionListFragment after it is created by assigning two fields straight from
 * providers: the child fragment injector and its NewSubscriptionListContract.Presenter. No
 * base-class helper is involved; injectMembers() writes both fields itself, in a fixed order,
 * after a null check.
 */
package cn.tortaren.www.revision.recommend;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewSubscriptionListFragment_MembersInjector
    implements MembersInjector<NewSubscriptionListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewSubscriptionListContract.Presenter> mPresenterProvider;

  public NewSubscriptionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewSubscriptionListContract.Presenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSubscriptionListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewSubscriptionListContract.Presenter> mPresenterProvider) {
    return new NewSubscriptionListFragment_MembersInjector(
        childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSubscriptionListFragment instance) {
    // Null is refused before any assignment, so the fragment is either fully injected or left
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The child fragment injector is set before the presenter. Each call pulls one value from each
    // provider, so what the fragment receives depends on how those providers are scoped.
    instance.childFragmentInjector = childFragmentInjectorProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
