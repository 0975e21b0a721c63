/*
 * Fills three fields of an existing ProgramHomeActivity from Dagger providers held since
 * construction. The caller gets an instance through create or the constructor, then calls
 * injectMembers on each activity. Every call asks each provider again, so whether activities share
 * a dispatcher, view-model factory or presenter depends only on how those providers are scoped.
 */
package cn.tortaren.www.revision.live.edition;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProgramHomeActivity_MembersInjector implements MembersInjector<ProgramHomeActivity> {
  /**
   * Yields a Dagger dispatcher that injects Fragment instances; it is stored on the activity as
   * mDispatchingAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ProgramHomeContract.Persenter> mPresenterProvider;

  public ProgramHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProgramHomeContract.Persenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProgramHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProgramHomeContract.Persenter> mPresenterProvider) {
    return new ProgramHomeActivity_MembersInjector(mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramHomeActivity instance) {
    // A null instance fails fast here, before any provider runs; otherwise the fields are set in
    // order, so a throwing provider leaves the earlier fields assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
