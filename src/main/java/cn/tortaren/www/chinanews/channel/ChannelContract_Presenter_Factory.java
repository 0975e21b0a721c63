/*
 * Supplies ChannelContract.Presenter objects for injection, each built around a view taken from
 * the stored view provider when get is called.
 */
package cn.tortaren.www.chinanews.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelContract_Presenter_Factory implements Factory<ChannelContract.Presenter> {
  private final Provider<ChannelContract.View> mViewProvider;

  public ChannelContract_Presenter_Factory(Provider<ChannelContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChannelContract.Presenter get() {
    // Every call builds a new Presenter and queries mViewProvider again; no instance is kept here.
    return new ChannelContract.Presenter(mViewProvider.get());
  }

  public static Factory<ChannelContract.Presenter> create(Provider<ChannelContract.View> mViewProvider) {
    return new ChannelContract_Presenter_Factory(mViewProvider);
  }
}
