/*
 * Fills the ViewModel factory and presenter fields of an existing NewChannelFragment from two
 * providers captured at construction. Presenters can come from
 * NewChannelContract_Presenter_Factory; injectMembers must run before the fragment reads either
 * field.
 */
package cn.tortaren.www.revision.follow.channel.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChannelFragment_MembersInjector implements MembersInjector<NewChannelFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<NewChannelContract.Presenter> mPresenterProvider;

  public NewChannelFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewChannelContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewChannelFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewChannelContract.Presenter> mPresenterProvider) {
    return new NewChannelFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewChannelFragment instance) {
    // A null target is rejected before either provider is asked for anything, so no dependency is
    // built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every call, so injecting the same fragment twice overwrites
    // both fields with the providers' current results.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
