/*
 * Fills the mViewModelFactory and mPresenter fields of a NewSearchFragment that already exists and
 * is passed in. create and the constructor only store the two providers, so nothing is resolved
 * until injectMembers runs.
 */
package cn.tortaren.www.revision.search.fragment.base;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSearchFragment_MembersInjector implements MembersInjector<NewSearchFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<NewSearchFragmentContract.Presenter> mPresenterProvider;

  public NewSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewSearchFragmentContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSearchFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewSearchFragmentContract.Presenter> mPresenterProvider) {
    return new NewSearchFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSearchFragment instance) {
    // A null fragment fails fast with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model factory is assigned before the presenter. Both are fetched anew from their
    // providers on every injection call, and a repeat call overwrites the earlier values.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
