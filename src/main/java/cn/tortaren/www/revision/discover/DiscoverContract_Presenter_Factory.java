/*
 * Supplies a new DiscoverContract.Presenter on each request, wired to whatever view the held
 * provider returns at that moment.
 */
package cn.tortaren.www.revision.discover;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverContract_Presenter_Factory implements Factory<DiscoverContract.Presenter> {
  private final Provider<DiscoverContract.View> mViewProvider;

  public DiscoverContract_Presenter_Factory(Provider<DiscoverContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DiscoverContract.Presenter get() {
    // Nothing is cached, so each call builds a fresh presenter and asks the view provider again;
    // presenters share a view only if the provider returns the same one.
    return new DiscoverContract.Presenter(mViewProvider.get());
  }

  public static Factory<DiscoverContract.Presenter> create(Provider<DiscoverContract.View> mViewProvider) {
    return new DiscoverContract_Presenter_Factory(mViewProvider);
  }
}
