/*
 * Fills three fields of a SetLanguageActivity that already exists: a fragment injector, a view
 * model factory and a presenter. The three providers are handed in once, through the constructor
 * or create, and kept in final fields. Each injectMembers call then asks every provider for a
 * value and writes it straight into the activity, so the activity is never constructed here.
 */
package cn.tortaren.www.chinanews.language.set;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetLanguageActivity_MembersInjector implements MembersInjector<SetLanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SetLanguageContract.Presenter> mPresenterProvider;

  public SetLanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SetLanguageContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetLanguageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SetLanguageContract.Presenter> mPresenterProvider) {
    return new SetLanguageActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SetLanguageActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order, and each get() runs again on every injection, so whether
    // an instance is reused depends on the provider passed in.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
