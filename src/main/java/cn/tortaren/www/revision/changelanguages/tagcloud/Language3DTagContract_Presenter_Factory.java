/*
 * Supplies a new Language3DTagContract.Presenter for each get call, built around the view taken
 * from the view provider; create only wraps the constructor.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Language3DTagContract_Presenter_Factory implements Factory<Language3DTagContract.Presenter> {
  private final Provider<Language3DTagContract.View> mViewProvider;

  public Language3DTagContract_Presenter_Factory(Provider<Language3DTagContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public Language3DTagContract.Presenter get() {
    // Nothing is cached here, so two get calls give two presenters, each holding whatever view the
    // provider returns at that moment.
    return new Language3DTagContract.Presenter(mViewProvider.get());
  }

  public static Factory<Language3DTagContract.Presenter> create(Provider<Language3DTagContract.View> mViewProvider) {
    return new Language3DTagContract_Presenter_Factory(mViewProvider);
  }
}
