/*
 * Injects a LevelActivity in place. The view-model factory and fragment injector are assigned
 * directly from their providers, while the presenter step goes through the CriCoreActivity
 * injector's static helper, which receives the presenter provider itself. The three providers are
 * stored at construction and reused for every activity passed to injectMembers. Steps run in a
 * fixed order: view-model factory first, presenter last.
 */
package cn.tortaren.www.chinanews.personal.level;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class LevelActivity_MembersInjector implements MembersInjector<LevelActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<LevelContract.Presenter> mPresenterProvider;

  public LevelActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<LevelContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LevelActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<LevelContract.Presenter> mPresenterProvider) {
    return new LevelActivity_MembersInjector(
        mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LevelActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Unlike the two lines above, this passes the provider itself to the shared helper, not a
    // value from its get().
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
