/*
 * Fills a VideoActivity's injected members from three providers. Building the injector from the
 * providers goes through create. The null check in injectMembers comes first, before any provider
 * is touched. Then the view-model factory and the fragment AndroidInjector are assigned straight
 * to the activity's fields. The presenter goes through
 * CriCoreActivity_MembersInjector.injectMPresenter, which is given the provider itself rather than
 * a value. Each injection asks the providers again, so whether instances are shared depends on
 * their scopes.
 */
package cn.tortaren.www.revision.video;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<VideoContract.Presenter> mPresenterProvider;

  public VideoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<VideoContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<VideoContract.Presenter> mPresenterProvider) {
    return new VideoActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // A null target fails here with a message, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // The presenter field belongs to the base activity, so its injector helper sets it, receiving
    // the provider to resolve.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
