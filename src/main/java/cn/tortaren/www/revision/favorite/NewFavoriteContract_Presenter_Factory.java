/*
 * Builds a new NewFavoriteContract.Presenter on each get() call and passes it the View obtained
 * from the provider stored at construction; create is a static shorthand for the constructor.
 */
package cn.tortaren.www.revision.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFavoriteContract_Presenter_Factory
    implements Factory<NewFavoriteContract.Presenter> {
  private final Provider<NewFavoriteContract.View> mViewProvider;

  public NewFavoriteContract_Presenter_Factory(Provider<NewFavoriteContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewFavoriteContract.Presenter get() {
    // Nothing is cached, so two get() calls give two separate presenters.
    return new NewFavoriteContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewFavoriteContract.Presenter> create(
      Provider<NewFavoriteContract.View> mViewProvider) {
    return new NewFavoriteContract_Presenter_Factory(mViewProvider);
  }
}
