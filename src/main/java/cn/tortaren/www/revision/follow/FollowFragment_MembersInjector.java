/*
 * Sets the two injectable fields of a FollowFragment, mViewModelFactory and mPresenter, from
 * providers stored at construction. Each injectMembers call queries both providers again, so
 * injecting twice may replace the earlier values, depending on how the providers are scoped.
 */
package cn.tortaren.www.revision.follow;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragment_MembersInjector implements MembersInjector<FollowFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<FollowContract.Presenter> mPresenterProvider;

  public FollowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FollowContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FollowContract.Presenter> mPresenterProvider) {
    return new FollowFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowFragment instance) {
    // A null fragment is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field assignments, so both fields need at least package access in
    // FollowFragment; the factory is set before the presenter.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
