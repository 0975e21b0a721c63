/*
 * Sets the two injectable fields of a ChannelFragment, the view-model factory and the presenter,
 * from providers captured when the injector is built. The providers are queried only inside
 * injectMembers, so the fragment's fields stay unset until that call is made.
 */
package cn.tortaren.www.chinanews.channel.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ChannelFragmentContract.Presenter> mPresenterProvider;

  public ChannelFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChannelFragmentContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChannelFragmentContract.Presenter> mPresenterProvider) {
    return new ChannelFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // A null fragment fails with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The factory is assigned before the presenter, and each injection asks both providers again.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
