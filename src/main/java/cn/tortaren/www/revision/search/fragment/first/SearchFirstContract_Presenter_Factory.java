/*
 * Creates a SearchFirstContract.Presenter on each call to get(), feeding it the View the stored
 * provider returns at that moment; create is a static shortcut for the constructor.
 */
package cn.tortaren.www.revision.search.fragment.first;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFirstContract_Presenter_Factory implements Factory<SearchFirstContract.Presenter> {
  private final Provider<SearchFirstContract.View> mViewProvider;

  public SearchFirstContract_Presenter_Factory(Provider<SearchFirstContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SearchFirstContract.Presenter get() {
    // Nothing is cached, so two calls yield two distinct presenters.
    return new SearchFirstContract.Presenter(mViewProvider.get());
  }

  public static Factory<SearchFirstContract.Presenter> create(
      Provider<SearchFirstContract.View> mViewProvider) {
    return new SearchFirstContract_Presenter_Factory(mViewProvider);
  }
}
