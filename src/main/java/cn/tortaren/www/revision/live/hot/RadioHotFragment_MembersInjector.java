/*
 * Sets the view-model factory and presenter fields of an existing RadioHotFragment from two Dagger
 * providers. Unlike the activity injectors, it assigns no fragment dispatcher. injectMembers
 * queries both providers again on each call.
 */
package cn.tortaren.www.revision.live.hot;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioHotFragment_MembersInjector implements MembersInjector<RadioHotFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<RadioHotContract.Presenter> mPresenterProvider;

  public RadioHotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RadioHotContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RadioHotFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<RadioHotContract.Presenter> mPresenterProvider) {
    return new RadioHotFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RadioHotFragment instance) {
    // Null is refused before either provider is asked; the factory is then assigned before the
    // presenter, so a failure in the presenter provider leaves only the factory set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
