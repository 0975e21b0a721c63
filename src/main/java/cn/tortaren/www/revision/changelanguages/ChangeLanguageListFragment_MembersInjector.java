/*
 * Dagger members injector for ChangeLanguageListFragment: it keeps providers for the view-model
 * factory and the presenter, and injectMembers sets both fields on an already created fragment.
 */
package cn.tortaren.www.revision.changelanguages;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageListFragment_MembersInjector implements MembersInjector<ChangeLanguageListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ChangeLanguageListContract.Presenter> mPresenterProvider;

  public ChangeLanguageListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChangeLanguageListContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static way to build the injector from the two providers.
   */
  public static MembersInjector<ChangeLanguageListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChangeLanguageListContract.Presenter> mPresenterProvider) {
    return new ChangeLanguageListFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageListFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again instead of reusing earlier results.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
