/*
 * Builds a sign presenter on each get call by taking a view from the held provider and passing it
 * to the presenter constructor. The static create method is a shortcut for the constructor.
 */
package cn.tortaren.www.chinanews.personal.sign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignContract_Presenter_Factory implements Factory<SignContract.Presenter> {
  private final Provider<SignContract.View> mViewProvider;

  public SignContract_Presenter_Factory(Provider<SignContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SignContract.Presenter get() {
    return new SignContract.Presenter(mViewProvider.get());
  }

  public static Factory<SignContract.Presenter> create(Provider<SignContract.View> mViewProvider) {
    return new SignContract_Presenter_Factory(mViewProvider);
  }
}
