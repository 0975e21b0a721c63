/*
 * Builds a new SubBannerContract.Presenter on every get call and passes it the view the view
 * provider returns at that moment. Nothing is cached, so two calls yield two separate presenters.
 */
package cn.tortaren.www.revision.discover.bannerdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubBannerContract_Presenter_Factory
    implements Factory<SubBannerContract.Presenter> {
  private final Provider<SubBannerContract.View> mViewProvider;

  public SubBannerContract_Presenter_Factory(Provider<SubBannerContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SubBannerContract.Presenter get() {
    return new SubBannerContract.Presenter(mViewProvider.get());
  }

  /**
   * Only wraps the view provider; the view is not requested until get runs.
   */
  public static Factory<SubBannerContract.Presenter> create(
      Provider<SubBannerContract.View> mViewProvider) {
    return new SubBannerContract_Presenter_Factory(mViewProvider);
  }
}
