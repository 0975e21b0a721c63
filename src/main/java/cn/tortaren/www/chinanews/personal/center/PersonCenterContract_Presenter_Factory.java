/*
 * Returns a new PersonCenterContract.Presenter on every get call, constructed around the view the
 * stored provider yields at that moment. No instance is cached, so each request gets its own
 * presenter.
 */
package cn.tortaren.www.chinanews.personal.center;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCenterContract_Presenter_Factory implements Factory<PersonCenterContract.Presenter> {
  private final Provider<PersonCenterContract.View> mViewProvider;

  public PersonCenterContract_Presenter_Factory(Provider<PersonCenterContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PersonCenterContract.Presenter get() {
    return new PersonCenterContract.Presenter(mViewProvider.get());
  }

  public static Factory<PersonCenterContract.Presenter> create(Provider<PersonCenterContract.View> mViewProvider) {
    return new PersonCenterContract_Presenter_Factory(mViewProvider);
  }
}
