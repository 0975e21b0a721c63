/*
 * Builds a new NewChannelContract.Presenter each time get() is called, passing it the View that
 * the wrapped provider yields at that call.
 */
package cn.tortaren.www.revision.follow.channel.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChannelContract_Presenter_Factory implements Factory<NewChannelContract.Presenter> {
  private final Provider<NewChannelContract.View> mViewProvider;

  public NewChannelContract_Presenter_Factory(Provider<NewChannelContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewChannelContract.Presenter get() {
    // Nothing is cached here, so two calls give two presenters, each built with whatever
    // mViewProvider.get() returns then.
    return new NewChannelContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewChannelContract.Presenter> create(
      Provider<NewChannelContract.View> mViewProvider) {
    return new NewChannelContract_Presenter_Factory(mViewProvider);
  }
}
