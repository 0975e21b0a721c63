/*
 * Supplies a new NewLiveChildContract.Presenter on every get(), wired to the
 * NewLiveChildContract.View returned by the view provider at that moment.
 */
package cn.tortaren.www.revision.live.child;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLiveChildContract_Presenter_Factory
    implements Factory<NewLiveChildContract.Presenter> {
  private final Provider<NewLiveChildContract.View> mViewProvider;

  public NewLiveChildContract_Presenter_Factory(
      Provider<NewLiveChildContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewLiveChildContract.Presenter get() {
    // No instance is kept between calls, so each caller gets its own presenter built with whatever
    // view the provider gives then.
    return new NewLiveChildContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewLiveChildContract.Presenter> create(
      Provider<NewLiveChildContract.View> mViewProvider) {
    return new NewLiveChildContract_Presenter_Factory(mViewProvider);
  }
}
