/*
 * Builds a NewSearchFragmentContract.Presenter on demand by taking a View from the stored provider
 * and passing it to the Presenter constructor.
 */
package cn.tortaren.www.revision.search.fragment.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchFragmentContract_Presenter_Factory implements Factory<NewSearchFragmentContract.Presenter> {
  private final Provider<NewSearchFragmentContract.View> mViewProvider;

  public NewSearchFragmentContract_Presenter_Factory(
      Provider<NewSearchFragmentContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public NewSearchFragmentContract.Presenter get() {
    // Each call asks the provider again and creates a new Presenter, so no presenter is cached
    // here.
    return new NewSearchFragmentContract.Presenter(mViewProvider.get());
  }

  public static Factory<NewSearchFragmentContract.Presenter> create(
      Provider<NewSearchFragmentContract.View> mViewProvider) {
    return new NewSearchFragmentContract_Presenter_Factory(mViewProvider);
  }
}
