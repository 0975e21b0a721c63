/*
 * Sets the view model factory and presenter fields on an existing LiveFragment, taking each value
 * from a provider stored at construction. Unlike the activity injectors in these packages, it
 * fills no fragment injector field.
 */
package cn.tortaren.www.chinanews.live;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LiveContract.Presenter> mPresenterProvider;

  public LiveFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LiveContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LiveContract.Presenter> mPresenterProvider) {
    return new LiveFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // Rejects a null fragment with a NullPointerException before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls both providers again, and the factory is assigned before the presenter.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
