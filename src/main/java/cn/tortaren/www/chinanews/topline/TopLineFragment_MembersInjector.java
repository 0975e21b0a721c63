/*
 * Members injector that fills an existing TopLineFragment's mViewModelFactory and mPresenter
 * fields from two providers. It does not create the fragment, so it needs an instance that has
 * already been constructed. create is a static shortcut for the constructor.
 */
package cn.tortaren.www.chinanews.topline;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopLineFragment_MembersInjector implements MembersInjector<TopLineFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<TopLineFragmentContract.Presenter> mPresenterProvider;

  public TopLineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TopLineFragmentContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopLineFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TopLineFragmentContract.Presenter> mPresenterProvider) {
    return new TopLineFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TopLineFragment instance) {
    // A null instance fails at once with a clear message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, the view model factory first and then the presenter, each taken
    // fresh from its provider on every call.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
