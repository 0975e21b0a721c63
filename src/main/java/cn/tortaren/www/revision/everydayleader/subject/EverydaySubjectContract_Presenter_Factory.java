/*
 * Creates a new EverydaySubjectContract.Presenter for each get() request, handing it the View that
 * the stored provider returns at that time. The static create() just wraps the given View
 * provider, exactly as the public constructor does.
 */
package cn.tortaren.www.revision.everydayleader.subject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EverydaySubjectContract_Presenter_Factory
    implements Factory<EverydaySubjectContract.Presenter> {
  private final Provider<EverydaySubjectContract.View> mViewProvider;

  public EverydaySubjectContract_Presenter_Factory(
      Provider<EverydaySubjectContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public EverydaySubjectContract.Presenter get() {
    return new EverydaySubjectContract.Presenter(mViewProvider.get());
  }

  public static Factory<EverydaySubjectContract.Presenter> create(
      Provider<EverydaySubjectContract.View> mViewProvider) {
    return new EverydaySubjectContract_Presenter_Factory(mViewProvider);
  }
}
