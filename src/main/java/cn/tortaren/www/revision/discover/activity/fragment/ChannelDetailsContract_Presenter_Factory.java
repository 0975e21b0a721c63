/*
 * Creates a ChannelDetailsContract.Presenter tied to the view returned by the stored provider.
 * Nothing is cached, so each get builds a new presenter.
 */
package cn.tortaren.www.revision.discover.activity.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailsContract_Presenter_Factory implements Factory<ChannelDetailsContract.Presenter> {
  private final Provider<ChannelDetailsContract.View> mViewProvider;

  public ChannelDetailsContract_Presenter_Factory(
      Provider<ChannelDetailsContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChannelDetailsContract.Presenter get() {
    // The view is fetched at call time rather than when the factory is created.
    return new ChannelDetailsContract.Presenter(mViewProvider.get());
  }

  public static Factory<ChannelDetailsContract.Presenter> create(
      Provider<ChannelDetailsContract.View> mViewProvider) {
    return new ChannelDetailsContract_Presenter_Factory(mViewProvider);
  }
}
