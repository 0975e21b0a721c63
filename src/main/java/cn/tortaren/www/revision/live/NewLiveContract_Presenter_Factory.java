/*
 * Returns a fresh NewLiveContract.Presenter on every get(), built around the NewLiveContract.View
 * that the view provider supplies at that call.
 */
package cn.tortaren.www.revision.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLiveContract_Presenter_Factory implements Factory<NewLiveContract.Presenter> {
  private final Provider<NewLiveContract.View> mViewProvider;

  public NewLiveContract_Presenter_Factory(Provider<NewLiveContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewLiveContract.Presenter get() {
    // The view is fetched per call, not at construction, so this factory can be created before any
    // view exists.
    return new NewLiveContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewLiveContract.Presenter> create(
      Provider<NewLiveContract.View> mViewProvider) {
    return new NewLiveContract_Presenter_Factory(mViewProvider);
  }
}
