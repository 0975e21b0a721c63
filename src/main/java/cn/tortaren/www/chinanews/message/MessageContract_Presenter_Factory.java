/*
 * Constructs a new MessageContract.Presenter on each get, passing in the view from the stored
 * provider; create returns the same kind of factory as the constructor.
 */
package cn.tortaren.www.chinanews.message;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageContract_Presenter_Factory implements Factory<MessageContract.Presenter> {
  private final Provider<MessageContract.View> mViewProvider;

  public MessageContract_Presenter_Factory(Provider<MessageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MessageContract.Presenter get() {
    // The view is requested anew on each call, so the presenter gets whatever view the provider
    // yields at that time.
    return new MessageContract.Presenter(mViewProvider.get());
  }

  public static Factory<MessageContract.Presenter> create(
      Provider<MessageContract.View> mViewProvider) {
    return new MessageContract_Presenter_Factory(mViewProvider);
  }
}
