/*
 * Fills the fragment injector, view-model factory and presenter fields of an existing TaskActivity
 * from three providers fixed at construction. Unlike SignActivity_MembersInjector, it writes all
 * three fields directly. The activity must therefore keep them non-private and visible to this
 * package.
 */
package cn.tortaren.www.chinanews.personal.task;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<TaskContract.Presenter> mPresenterProvider;

  public TaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TaskContract.Presenter> mPresenterProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<TaskContract.Presenter> mPresenterProvider) {
    return new TaskActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider, mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order: fragment injector, view-model factory, then presenter. If a
    // provider throws, the later fields stay unset while the earlier ones keep their new values.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The presenter provider is asked on every injection. A repeated call replaces the previous
    // presenter reference with whatever the provider returns at that time.
    instance.mPresenter = mPresenterProvider.get();
  }
}
