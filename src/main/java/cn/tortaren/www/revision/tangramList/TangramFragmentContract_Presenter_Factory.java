/*
 * Returns a new TangramFragmentContract.Presenter from each get(), built from the View its
 * provider supplies at that moment; create just wraps the constructor.
 */
package cn.tortaren.www.revision.tangramList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TangramFragmentContract_Presenter_Factory implements Factory<TangramFragmentContract.Presenter> {
  private final Provider<TangramFragmentContract.View> mViewProvider;

  public TangramFragmentContract_Presenter_Factory(
      Provider<TangramFragmentContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public TangramFragmentContract.Presenter get() {
    // The View is looked up on each call, not captured when the factory is made.
    return new TangramFragmentContract.Presenter(mViewProvider.get());
  }

  public static Factory<TangramFragmentContract.Presenter> create(
      Provider<TangramFragmentContract.View> mViewProvider) {
    return new TangramFragmentContract_Presenter_Factory(mViewProvider);
  }
}
