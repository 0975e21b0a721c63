/*
 * Assigns an EveryDayNewsFragment's mViewModelFactory and mPresenter from two providers captured
 * at construction. injectMembers has to be called on a live fragment before it uses those fields,
 * and each call fetches fresh values from both providers rather than caching them.
 */
package cn.tortaren.www.revision.everydayleader.news;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EveryDayNewsFragment_MembersInjector
    implements MembersInjector<EveryDayNewsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<EveryDayNewsContract.Presenter> mPresenterProvider;

  public EveryDayNewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EveryDayNewsContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EveryDayNewsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EveryDayNewsContract.Presenter> mPresenterProvider) {
    return new EveryDayNewsFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EveryDayNewsFragment instance) {
    // Rejecting null here means neither provider is queried when there is no fragment to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view model factory is assigned before the presenter. Repeated calls simply replace both
    // fields with newly provided values.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
