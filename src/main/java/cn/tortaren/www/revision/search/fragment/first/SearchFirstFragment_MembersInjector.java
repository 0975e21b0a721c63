/*
 * Populates a SearchFirstFragment that already exists by writing its mViewModelFactory and
 * mPresenter fields from two stored providers. Building the injector through create or the
 * constructor only keeps the providers. Resolution waits until injectMembers, so both providers
 * must be able to deliver by then.
 */
package cn.tortaren.www.revision.search.fragment.first;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFirstFragment_MembersInjector implements MembersInjector<SearchFirstFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SearchFirstContract.Presenter> mPresenterProvider;

  public SearchFirstFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SearchFirstContract.Presenter> mPresenterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFirstFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SearchFirstContract.Presenter> mPresenterProvider) {
    return new SearchFirstFragment_MembersInjector(mViewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFirstFragment instance) {
    // Rejecting null here means neither provider's get is invoked when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is factory first, then presenter, and each injection asks both providers again.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
