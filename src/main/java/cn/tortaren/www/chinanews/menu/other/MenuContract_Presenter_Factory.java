/*
 * Gives out MenuContract.Presenter objects for the other menu package, each constructed with the
 * view that the stored view provider returns at that moment.
 */
package cn.tortaren.www.chinanews.menu.other;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuContract_Presenter_Factory implements Factory<MenuContract.Presenter> {
  private final Provider<MenuContract.View> mViewProvider;

  public MenuContract_Presenter_Factory(Provider<MenuContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MenuContract.Presenter get() {
    // Every call creates a new presenter; two calls yield two separate objects, even when both get
    // the same view.
    return new MenuContract.Presenter(mViewProvider.get());
  }

  public static Factory<MenuContract.Presenter> create(Provider<MenuContract.View> mViewProvider) {
    return new MenuContract_Presenter_Factory(mViewProvider);
  }
}
