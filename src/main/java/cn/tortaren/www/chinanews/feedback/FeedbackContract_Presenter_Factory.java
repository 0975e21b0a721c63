/*
 * Builds a new FeedbackContract.Presenter on each get call from the view the stored provider gives
 * at that moment.
 */
package cn.tortaren.www.chinanews.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackContract_Presenter_Factory
    implements Factory<FeedbackContract.Presenter> {
  private final Provider<FeedbackContract.View> mViewProvider;

  public FeedbackContract_Presenter_Factory(Provider<FeedbackContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public FeedbackContract.Presenter get() {
    // Nothing is cached, so two get calls give two presenters.
    return new FeedbackContract.Presenter(mViewProvider.get());
  }

  public static Factory<FeedbackContract.Presenter> create(
      Provider<FeedbackContract.View> mViewProvider) {
    return new FeedbackContract_Presenter_Factory(mViewProvider);
  }
}
