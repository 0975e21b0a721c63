/*
 * Makes a new ProgramHomeContract.Persenter on every get call, handing its constructor the View
 * that the held provider returns at that moment; nothing is cached, and create only wraps the
 * constructor.
 */
package cn.tortaren.www.revision.live.edition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramHomeContract_Persenter_Factory implements Factory<ProgramHomeContract.Persenter> {
  private final Provider<ProgramHomeContract.View> mViewProvider;

  public ProgramHomeContract_Persenter_Factory(Provider<ProgramHomeContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ProgramHomeContract.Persenter get() {
    return new ProgramHomeContract.Persenter(mViewProvider.get());
  }

  public static Factory<ProgramHomeContract.Persenter> create(Provider<ProgramHomeContract.View> mViewProvider) {
    return new ProgramHomeContract_Persenter_Factory(mViewProvider);
  }
}
