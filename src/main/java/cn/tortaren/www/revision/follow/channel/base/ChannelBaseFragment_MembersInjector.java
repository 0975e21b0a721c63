/*
 * Fills a ChannelBaseFragment's mViewModelFactory and mPresenter fields from two providers
 * captured at construction. Every injectMembers call queries both providers again, so whether the
 * same factory and presenter are reused is decided by the providers, not here.
 */
package cn.tortaren.www.revision.follow.channel.base;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelBaseFragment_MembersInjector implements MembersInjector<ChannelBaseFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ChannelBaseContract.Presenter> mPresenterProvider;

  public ChannelBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChannelBaseContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChannelBaseFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ChannelBaseContract.Presenter> mPresenterProvider) {
    return new ChannelBaseFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelBaseFragment instance) {
    // Null targets fail fast with NullPointerException and leave both providers unqueried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so both fields need at least package access in ChannelBaseFragment; the
    // factory is set before the presenter.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
