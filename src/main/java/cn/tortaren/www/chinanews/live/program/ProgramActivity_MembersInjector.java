/*
 * Fills the three injectable fields of an existing ProgramActivity: a fragment injector
 * dispatcher, a ViewModel factory and a presenter. The providers are passed in once, through
 * create or the constructor, and kept. Each injectMembers call then asks every provider for a
 * value, so whether activities share instances depends on how those providers were bound.
 */
package cn.tortaren.www.chinanews.live.program;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProgramActivity_MembersInjector
    implements MembersInjector<ProgramActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ProgramContract.Presenter> mPresenterProvider;

  public ProgramActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProgramContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ProgramActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProgramContract.Presenter> mPresenterProvider) {
    return new ProgramActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mViewModelFactoryProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so in ProgramActivity they must stay visible to this
    // package.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

}
