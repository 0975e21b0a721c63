/*
 * Builds a new MineCenterContract.Presenter on each get() call from the View that the stored
 * provider yields; create() wraps a view provider in a new factory of this type.
 */
package cn.tortaren.www.revision.mine.minecenter;

import cn.tortaren.www.revision.mine.minecenter.MineCenterContract.Presenter;
import cn.tortaren.www.revision.mine.minecenter.MineCenterContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCenterContract_Presenter_Factory implements Factory<Presenter> {
  private final Provider<View> mViewProvider;

  public MineCenterContract_Presenter_Factory(Provider<View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public Presenter get() {
    // The view provider is read on every call, so whether presenters share a view depends on that
    // provider.
    return new Presenter(mViewProvider.get());
  }

  public static Factory<Presenter> create(Provider<View> mViewProvider) {
    return new MineCenterContract_Presenter_Factory(mViewProvider);
  }
}
