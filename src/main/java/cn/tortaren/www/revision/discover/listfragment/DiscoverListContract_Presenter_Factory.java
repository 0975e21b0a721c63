/*
 * Creates a new DiscoverListContract.Presenter on each get call and wires it to the view the view
 * provider returns at that moment. No instance is kept between calls.
 */
package cn.tortaren.www.revision.discover.listfragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverListContract_Presenter_Factory
    implements Factory<DiscoverListContract.Presenter> {
  private final Provider<DiscoverListContract.View> mViewProvider;

  public DiscoverListContract_Presenter_Factory(
      Provider<DiscoverListContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DiscoverListContract.Presenter get() {
    return new DiscoverListContract.Presenter(mViewProvider.get());
  }

  /**
   * Only stores the provider; the view is not looked up until get is called.
   */
  public static Factory<DiscoverListContract.Presenter> create(
      Provider<DiscoverListContract.View> mViewProvider) {
    return new DiscoverListContract_Presenter_Factory(mViewProvider);
  }
}
