/*
 * Creates ChannelFragmentContract.Presenter instances on demand, wiring each to a
 * ChannelFragmentContract.View fetched from mViewProvider; create is a static shortcut for the
 * constructor.
 */
package cn.tortaren.www.chinanews.channel.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelFragmentContract_Presenter_Factory
    implements Factory<ChannelFragmentContract.Presenter> {
  private final Provider<ChannelFragmentContract.View> mViewProvider;

  public ChannelFragmentContract_Presenter_Factory(Provider<ChannelFragmentContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChannelFragmentContract.Presenter get() {
    // Nothing is cached here. Each get yields a new presenter and triggers a fresh view lookup, so
    // any sharing of views depends on mViewProvider.
    return new ChannelFragmentContract.Presenter(mViewProvider.get());
  }

  public static Factory<ChannelFragmentContract.Presenter> create(
      Provider<ChannelFragmentContract.View> mViewProvider) {
    return new ChannelFragmentContract_Presenter_Factory(mViewProvider);
  }
}
