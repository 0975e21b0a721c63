/*
 * Populates an EverydaySubjectFragment's mViewModelFactory and mPresenter fields using two
 * providers stored at construction. The fragment must exist and be passed to injectMembers before
 * it touches those fields, and each call requests new values from both providers instead of
 * reusing previous ones.
 */
package cn.tortaren.www.revision.everydayleader.subject;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EverydaySubjectFragment_MembersInjector
    implements MembersInjector<EverydaySubjectFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<EverydaySubjectContract.Presenter> mPresenterProvider;

  public EverydaySubjectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EverydaySubjectContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EverydaySubjectFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EverydaySubjectContract.Presenter> mPresenterProvider) {
    return new EverydaySubjectFragment_MembersInjector(
        mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EverydaySubjectFragment instance) {
    // A null fragment triggers NullPointerException immediately, before any provider is consulted,
    // so a bad call leaves both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The factory field is written first and the presenter second. A later injectMembers call
    // overwrites both, since no check is made for values already present.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
