/*
 * Assigns the fragment injector, view-model factory and presenter fields of an existing
 * IntegralActivity, pulling one value from each stored Provider every time injectMembers runs. The
 * injector keeps its providers from construction onward, so the same object can inject many
 * activities in turn. The activity must be injected before it reads any of these three fields.
 */
package cn.tortaren.www.chinanews.personal.integral;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntegralActivity_MembersInjector implements MembersInjector<IntegralActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<IntegralContract.Presenter> mPresenterProvider;

  public IntegralActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<IntegralContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<IntegralContract.Presenter> mPresenterProvider) {
    return new IntegralActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralActivity instance) {
    // A null target is refused with a NullPointerException before any provider is touched, so a
    // failed call leaves every provider unqueried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three assignments are independent of each other. If one provider throws, fields set
    // earlier in this method keep their new values and later ones stay as they were.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
