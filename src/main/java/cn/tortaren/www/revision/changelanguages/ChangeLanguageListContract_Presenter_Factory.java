/*
 * Dagger factory that builds a new ChangeLanguageListContract.Presenter on each get, passing it
 * the view the view provider returns at that moment.
 */
package cn.tortaren.www.revision.changelanguages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeLanguageListContract_Presenter_Factory implements Factory<ChangeLanguageListContract.Presenter> {
  private final Provider<ChangeLanguageListContract.View> mViewProvider;

  public ChangeLanguageListContract_Presenter_Factory(
      Provider<ChangeLanguageListContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChangeLanguageListContract.Presenter get() {
    return new ChangeLanguageListContract.Presenter(mViewProvider.get());
  }

  /**
   * Static way to build the factory from a view provider; nothing is resolved until get.
   */
  public static Factory<ChangeLanguageListContract.Presenter> create(
      Provider<ChangeLanguageListContract.View> mViewProvider) {
    return new ChangeLanguageListContract_Presenter_Factory(mViewProvider);
  }
}
