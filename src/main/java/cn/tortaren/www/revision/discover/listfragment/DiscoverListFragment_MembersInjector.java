/*
 * Assigns the two injectable fields of a DiscoverListFragment, its view-model factory and its
 * presenter, straight from providers held since construction. Each injectMembers call asks both
 * providers again. No fragment dispatching injector is set, and the presenter is assigned directly
 * rather than through a base-class helper.
 */
package cn.tortaren.www.revision.discover.listfragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverListFragment_MembersInjector
    implements MembersInjector<DiscoverListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DiscoverListContract.Presenter> mPresenterProvider;

  public DiscoverListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DiscoverListContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscoverListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DiscoverListContract.Presenter> mPresenterProvider) {
    return new DiscoverListFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverListFragment instance) {
    // Rejects a null fragment with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The factory is assigned before the presenter. Whether each value is new or shared depends on
    // its provider.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
