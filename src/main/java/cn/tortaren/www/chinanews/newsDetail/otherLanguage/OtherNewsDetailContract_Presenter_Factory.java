/*
 * Builds a new OtherNewsDetailContract.Presenter on every get call, handing it whatever view the
 * stored provider returns at that moment. No result is cached, so two calls produce two
 * presenters.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherNewsDetailContract_Presenter_Factory implements Factory<OtherNewsDetailContract.Presenter> {
  private final Provider<OtherNewsDetailContract.View> mViewProvider;

  public OtherNewsDetailContract_Presenter_Factory(Provider<OtherNewsDetailContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OtherNewsDetailContract.Presenter get() {
    return new OtherNewsDetailContract.Presenter(mViewProvider.get());
  }

  public static Factory<OtherNewsDetailContract.Presenter> create(Provider<OtherNewsDetailContract.View> mViewProvider) {
    return new OtherNewsDetailContract_Presenter_Factory(mViewProvider);
  }
}
