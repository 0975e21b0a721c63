/*
 * Sets the mViewModelFactory and mPresenter fields of an existing NewLiveFragment from two
 * providers held since construction. Presenters can come from NewLiveContract_Presenter_Factory,
 * and the fragment must be injected before it touches either field.
 */
package cn.tortaren.www.revision.live;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLiveFragment_MembersInjector implements MembersInjector<NewLiveFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<NewLiveContract.Presenter> mPresenterProvider;

  public NewLiveFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewLiveContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLiveFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewLiveContract.Presenter> mPresenterProvider) {
    return new NewLiveFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLiveFragment instance) {
    // A null fragment fails fast with NullPointerException, before either provider is asked to
    // build anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls new values from both providers, so repeating it replaces whatever the
    // fields held before.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
