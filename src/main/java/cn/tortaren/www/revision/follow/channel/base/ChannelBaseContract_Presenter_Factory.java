/*
 * Creates a new ChannelBaseContract.Presenter on each get() call from the View given by the stored
 * provider; create is a static wrapper around the constructor.
 */
package cn.tortaren.www.revision.follow.channel.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelBaseContract_Presenter_Factory
    implements Factory<ChannelBaseContract.Presenter> {
  private final Provider<ChannelBaseContract.View> mViewProvider;

  public ChannelBaseContract_Presenter_Factory(Provider<ChannelBaseContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChannelBaseContract.Presenter get() {
    // Nothing is cached, so two calls give two distinct presenters built from whatever the view
    // provider returns each time.
    return new ChannelBaseContract.Presenter(mViewProvider.get());
  }

  public static Factory<ChannelBaseContract.Presenter> create(
      Provider<ChannelBaseContract.View> mViewProvider) {
    return new ChannelBaseContract_Presenter_Factory(mViewProvider);
  }
}
