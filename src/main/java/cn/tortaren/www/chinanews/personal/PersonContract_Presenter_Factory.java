/*
 * Each get creates a new PersonContract.Presenter around the view the stored provider returns at
 * call time. Nothing is reused between calls.
 */
package cn.tortaren.www.chinanews.personal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonContract_Presenter_Factory implements Factory<PersonContract.Presenter> {
  private final Provider<PersonContract.View> mViewProvider;

  public PersonContract_Presenter_Factory(Provider<PersonContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PersonContract.Presenter get() {
    // The view is looked up per call, not at construction, so a change in what the provider
    // returns shows up in later presenters.
    return new PersonContract.Presenter(mViewProvider.get());
  }

  public static Factory<PersonContract.Presenter> create(Provider<PersonContract.View> mViewProvider) {
    return new PersonContract_Presenter_Factory(mViewProvider);
  }
}
