/*
 * Fills an EveryDayAdFragment's mViewModelFactory and mPresenter fields from two providers held
 * since construction. injectMembers must run on an existing fragment before it reads those fields,
 * and every call asks both providers again instead of reusing earlier results.
 */
package cn.tortaren.www.revision.everydayleader.ad;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDayAdFragment_MembersInjector implements MembersInjector<EveryDayAdFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<EveryDayAdContract.Presenter> mPresenterProvider;

  public EveryDayAdFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EveryDayAdContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EveryDayAdFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EveryDayAdContract.Presenter> mPresenterProvider) {
    return new EveryDayAdFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryDayAdFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked for a value,
    // so neither provider is touched by a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are plain field writes with the factory set before the presenter, so calling
    // injectMembers a second time overwrites both earlier values.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
