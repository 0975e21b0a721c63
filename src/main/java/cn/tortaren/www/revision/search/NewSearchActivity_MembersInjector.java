/*
 * Sets up a NewSearchActivity's injected dependencies: the ViewModelProvider.Factory used to
 * obtain view models, a dispatching injector for support fragments, and the
 * NewSearchContract.Presenter. injectMembers() writes the first two fields itself. It delegates
 * the presenter to CriCoreActivity_MembersInjector.injectMPresenter, passing the provider rather
 * than a resolved presenter.
 */
package cn.tortaren.www.revision.search;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import cn.tortaren.www.revision.search.NewSearchContract.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class NewSearchActivity_MembersInjector implements MembersInjector<NewSearchActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<Presenter> mPresenterProvider;

  public NewSearchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSearchActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<Presenter> mPresenterProvider) {
    return new NewSearchActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSearchActivity instance) {
    // A null activity fails fast here, before any provider is read or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields are assigned directly, so they must stay non-private and reachable from
    // this package; both are in place before the presenter helper runs.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Only the provider is handed over; resolving and storing the presenter is left to the helper.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
