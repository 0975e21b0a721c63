/*
 * Injects a TangramFragment created elsewhere, setting its mViewModelFactory and mPresenter fields
 * from two providers. The constructor and create only store those providers; lookups happen inside
 * injectMembers, once per call.
 */
package cn.tortaren.www.revision.tangramList;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangramFragment_MembersInjector implements MembersInjector<TangramFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<TangramFragmentContract.Presenter> mPresenterProvider;

  public TangramFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TangramFragmentContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangramFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TangramFragmentContract.Presenter> mPresenterProvider) {
    return new TangramFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TangramFragment instance) {
    // A null target raises NullPointerException with a fixed message and leaves both providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is view model factory, then presenter. A later call overwrites both fields
    // with freshly provided values.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
