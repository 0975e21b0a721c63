/*
 * Creates a new NewSearchContract.Presenter on every get() from the View its provider yields. Each
 * create() call wraps that provider in a fresh, independent factory.
 */
package cn.tortaren.www.revision.search;

import cn.tortaren.www.revision.search.NewSearchContract.Presenter;
import cn.tortaren.www.revision.search.NewSearchContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchContract_Presenter_Factory implements Factory<Presenter> {
  private final Provider<View> mViewProvider;

  public NewSearchContract_Presenter_Factory(Provider<View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public Presenter get() {
    return new Presenter(mViewProvider.get());
  }

  public static Factory<Presenter> create(Provider<View> mViewProvider) {
    return new NewSearchContract_Presenter_Factory(mViewProvider);
  }
}
