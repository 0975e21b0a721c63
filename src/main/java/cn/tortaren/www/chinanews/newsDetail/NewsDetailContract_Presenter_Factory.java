/*
 * Turns a view provider into NewsDetailContract.Presenter instances: each get constructs a fresh
 * presenter with the view the provider returns at that moment.
 */
package cn.tortaren.www.chinanews.newsDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailContract_Presenter_Factory implements Factory<NewsDetailContract.Presenter> {
  private final Provider<NewsDetailContract.View> mViewProvider;

  public NewsDetailContract_Presenter_Factory(Provider<NewsDetailContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewsDetailContract.Presenter get() {
    // There is no caching, so a caller that needs one shared presenter must keep the first result
    // itself.
    return new NewsDetailContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewsDetailContract.Presenter> create(
      Provider<NewsDetailContract.View> mViewProvider) {
    return new NewsDetailContract_Presenter_Factory(mViewProvider);
  }
}
