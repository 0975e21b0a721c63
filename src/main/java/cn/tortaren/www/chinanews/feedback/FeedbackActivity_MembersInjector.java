/*
 * Fills a FeedbackActivity's injected fields from three providers fixed at construction. The view
 * model factory and the fragment injector are assigned straight to the activity's fields. The
 * presenter provider is handed to the base activity's injector helper. Providers are read only
 * when injectMembers runs, so each call takes whatever values they give at that moment.
 */
package cn.tortaren.www.chinanews.feedback;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<FeedbackContract.Presenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<FeedbackContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<FeedbackContract.Presenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The presenter is not assigned here: the provider itself, not a value, goes to the
    // CriCoreActivity_MembersInjector helper.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
