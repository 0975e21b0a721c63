/*
 * Fills the ViewModel factory, fragment injector dispatcher and presenter of an existing
 * ProgramDetailActivity. The first two are assigned directly to the activity's fields. The
 * presenter step is delegated to CriCoreActivity_MembersInjector.injectMPresenter, which receives
 * the provider itself rather than a value.
 */
package cn.tortaren.www.chinanews.live.program.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class ProgramDetailActivity_MembersInjector
    implements MembersInjector<ProgramDetailActivity> {
  /**
   * Unlike ProgramActivity_MembersInjector, this class takes the ViewModel factory provider first,
   * so constructor and create arguments follow that order.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mDispatchingAndroidInjectorProvider;

  private final Provider<ProgramDetailContract.Presenter> mPresenterProvider;

  public ProgramDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mDispatchingAndroidInjectorProvider,
      Provider<ProgramDetailContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ProgramDetailActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mDispatchingAndroidInjectorProvider,
      Provider<ProgramDetailContract.Presenter> mPresenterProvider) {
    return new ProgramDetailActivity_MembersInjector(
        mViewModelFactoryProvider,
        mDispatchingAndroidInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramDetailActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Because the provider itself is passed, injectMPresenter decides when, and how often, it is
    // queried.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
