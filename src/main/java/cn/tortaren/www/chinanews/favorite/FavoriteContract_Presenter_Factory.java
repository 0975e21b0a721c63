/*
 * Builds a new FavoriteContract.Presenter on each get, passing it the view that the stored view
 * provider returns at that moment.
 */
package cn.tortaren.www.chinanews.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteContract_Presenter_Factory implements Factory<FavoriteContract.Presenter> {
  private final Provider<FavoriteContract.View> mViewProvider;

  public FavoriteContract_Presenter_Factory(Provider<FavoriteContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public FavoriteContract.Presenter get() {
    // No presenter instance is kept; every call constructs one and asks the view provider again,
    // so reuse depends on that provider.
    return new FavoriteContract.Presenter(mViewProvider.get());
  }

  public static Factory<FavoriteContract.Presenter> create(
      Provider<FavoriteContract.View> mViewProvider) {
    return new FavoriteContract_Presenter_Factory(mViewProvider);
  }
}
