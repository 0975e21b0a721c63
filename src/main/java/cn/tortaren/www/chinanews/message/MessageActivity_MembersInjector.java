/*
 * Fills a MessageActivity's fragment injector, view-model factory and presenter from providers
 * given to create or the constructor. Unlike the menu and news-detail injectors, every field here,
 * the presenter included, is set by a direct assignment. injectMembers can be called once per
 * activity instance, and each call queries all three providers anew.
 */
package cn.tortaren.www.chinanews.message;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<MessageContract.Presenter> mPresenterProvider;

  public MessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<MessageContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<MessageContract.Presenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mViewModelFactoryProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Rejects a null activity with a NullPointerException before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The presenter is taken from its provider and written straight into the field, with no helper
    // in between.
    instance.mPresenter = mPresenterProvider.get();
  }
}
