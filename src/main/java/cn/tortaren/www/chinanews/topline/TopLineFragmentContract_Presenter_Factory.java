/*
 * Factory that builds a new TopLineFragmentContract.Presenter on each get() call, passing the view
 * that mViewProvider returns at that moment. create is a static shortcut for the constructor.
 */
package cn.tortaren.www.chinanews.topline;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopLineFragmentContract_Presenter_Factory implements Factory<TopLineFragmentContract.Presenter> {
  private final Provider<TopLineFragmentContract.View> mViewProvider;

  public TopLineFragmentContract_Presenter_Factory(
      Provider<TopLineFragmentContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TopLineFragmentContract.Presenter get() {
    return new TopLineFragmentContract.Presenter(mViewProvider.get());
  }

  public static Factory<TopLineFragmentContract.Presenter> create(
      Provider<TopLineFragmentContract.View> mViewProvider) {
    return new TopLineFragmentContract_Presenter_Factory(mViewProvider);
  }
}
