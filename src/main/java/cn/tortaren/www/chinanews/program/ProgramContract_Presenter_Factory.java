/*
 * Builds a program presenter on each get call by taking a view from the held provider and passing
 * it to the presenter constructor. The static create method is a shortcut for the constructor.
 */
package cn.tortaren.www.chinanews.program;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramContract_Presenter_Factory implements Factory<ProgramContract.Presenter> {
  private final Provider<ProgramContract.View> mViewProvider;

  public ProgramContract_Presenter_Factory(Provider<ProgramContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ProgramContract.Presenter get() {
    return new ProgramContract.Presenter(mViewProvider.get());
  }

  public static Factory<ProgramContract.Presenter> create(
      Provider<ProgramContract.View> mViewProvider) {
    return new ProgramContract_Presenter_Factory(mViewProvider);
  }
}
