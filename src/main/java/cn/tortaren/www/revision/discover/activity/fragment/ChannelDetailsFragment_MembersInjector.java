/*
 * Sets the view-model factory and the presenter on an existing ChannelDetailsFragment, taking each
 * from its provider on every injectMembers call. The fragment is made elsewhere and must be passed
 * in before those fields are used. Repeated calls overwrite both fields with new provider results.
 */
package cn.tortaren.www.revision.discover.activity.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelDetailsFragment_MembersInjector implements MembersInjector<ChannelDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ChannelDetailsContract.Presenter> mPresenterProvider;

  public ChannelDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChannelDetailsContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelDetailsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChannelDetailsContract.Presenter> mPresenterProvider) {
    return new ChannelDetailsFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsFragment instance) {
    // Null input fails at once and leaves the providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The factory is fetched before the presenter, which matters only if either provider has side
    // effects.
    instance.mPresenter = mPresenterProvider.get();
  }
}
