/*
 * Builds a new ProgramDetailContract.Presenter on every get call, passing it the View that the
 * stored provider currently returns.
 */
package cn.tortaren.www.chinanews.live.program.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDetailContract_Presenter_Factory
    implements Factory<ProgramDetailContract.Presenter> {
  private final Provider<ProgramDetailContract.View> mViewProvider;

  public ProgramDetailContract_Presenter_Factory(
      Provider<ProgramDetailContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ProgramDetailContract.Presenter get() {
    // The view is looked up at call time rather than at construction, so each presenter gets
    // whatever the view provider yields at that point.
    return new ProgramDetailContract.Presenter(mViewProvider.get());
  }

  public static Factory<ProgramDetailContract.Presenter> create(
      Provider<ProgramDetailContract.View> mViewProvider) {
    return new ProgramDetailContract_Presenter_Factory(mViewProvider);
  }
}
