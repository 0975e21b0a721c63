/*
 * Completes an existing AllLiveDetailActivity by filling its injectable fields: a
 * ViewModelProvider.Factory, a DispatchingAndroidInjector for support-library Fragments, and the
 * AllLanguageContract.Presenter. The three Providers are fixed at construction. After that,
 * injectMembers may be called for any number of activities, fetching new values from each Provider
 * every time. The presenter step goes through CriCoreActivity_MembersInjector.injectMPresenter
 * rather than a direct assignment.
 */
package cn.tortaren.www.revision.allLanguageLive;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class AllLiveDetailActivity_MembersInjector implements MembersInjector<AllLiveDetailActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<AllLanguageContract.Presenter> mPresenterProvider;

  public AllLiveDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<AllLanguageContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllLiveDetailActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<AllLanguageContract.Presenter> mPresenterProvider) {
    return new AllLiveDetailActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AllLiveDetailActivity instance) {
    // A null activity is rejected with NullPointerException before any Provider is touched, so no
    // dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Runs last, after the view model factory and fragment injector are set. It receives the
    // Provider itself, so the helper decides how to obtain the presenter.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
