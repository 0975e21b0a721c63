/*
 * Supplies a fresh AllLanguageContract.Presenter for each get call, built around whatever
 * AllLanguageContract.View the held Provider returns then. The Provider is stored rather than its
 * value, so the view is resolved lazily.
 */
package cn.tortaren.www.revision.allLanguageLive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllLanguageContract_Presenter_Factory implements Factory<AllLanguageContract.Presenter> {
  private final Provider<AllLanguageContract.View> mViewProvider;

  public AllLanguageContract_Presenter_Factory(Provider<AllLanguageContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AllLanguageContract.Presenter get() {
    return new AllLanguageContract.Presenter(mViewProvider.get());
  }

  public static Factory<AllLanguageContract.Presenter> create(Provider<AllLanguageContract.View> mViewProvider) {
    return new AllLanguageContract_Presenter_Factory(mViewProvider);
  }
}
