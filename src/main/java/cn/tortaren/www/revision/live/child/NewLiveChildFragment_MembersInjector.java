/*
 * Injects a NewLiveChildFragment's view model factory and presenter fields from two providers
 * captured in the constructor. Presenters can come from NewLiveChildContract_Presenter_Factory,
 * and injection must happen before the fragment uses either field.
 */
package cn.tortaren.www.revision.live.child;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLiveChildFragment_MembersInjector
    implements MembersInjector<NewLiveChildFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<NewLiveChildContract.Presenter> mPresenterProvider;

  public NewLiveChildFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewLiveChildContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLiveChildFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewLiveChildContract.Presenter> mPresenterProvider) {
    return new NewLiveChildFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLiveChildFragment instance) {
    // A null fragment is refused up front, so neither provider is called when there is nothing to
    // inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on each call, so a second injection overwrites both fields
    // with the providers' current results.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
