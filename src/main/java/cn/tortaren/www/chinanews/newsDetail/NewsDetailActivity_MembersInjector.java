/*
 * Sets the view-model factory, fragment injector and presenter of an existing NewsDetailActivity
 * from providers stored at construction. Call create or the constructor, then injectMembers once
 * for each activity instance. The first two fields are assigned directly, while the presenter goes
 * through the CriCoreActivity helper. Each call queries the providers anew.
 */
package cn.tortaren.www.chinanews.newsDetail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<NewsDetailContract.Presenter> mPresenterProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<NewsDetailContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<NewsDetailContract.Presenter> mPresenterProvider) {
    return new NewsDetailActivity_MembersInjector(
        mViewModelFactoryProvider,
        mDispatchingAndroidInjectorProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // A null target ends the call with a NullPointerException, so no provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Hands over the presenter provider, not a presenter, leaving to the CriCoreActivity helper
    // when and how the value is obtained.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
