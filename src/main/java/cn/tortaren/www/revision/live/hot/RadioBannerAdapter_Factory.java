/*
 * Assembles a RadioBannerAdapter on each get call from three providers, a vlayout LayoutHelper, a
 * NewRadioListData and a RadioHotFragment, then runs the members injector over the new adapter. No
 * adapter is cached, so two calls give two adapters, though they may share data or fragment
 * objects if those providers are scoped.
 */
package cn.tortaren.www.revision.live.hot;

import cn.tortaren.www.revision.data.NewRadioListData;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioBannerAdapter_Factory implements Factory<RadioBannerAdapter> {
  private final MembersInjector<RadioBannerAdapter> radioBannerAdapterMembersInjector;

  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<NewRadioListData> mDataProvider;

  private final Provider<RadioHotFragment> mRadioHotFragmentProvider;

  public RadioBannerAdapter_Factory(
      MembersInjector<RadioBannerAdapter> radioBannerAdapterMembersInjector,
      Provider<LayoutHelper> layoutHelperProvider, Provider<NewRadioListData> mDataProvider,
      Provider<RadioHotFragment> mRadioHotFragmentProvider) {
    this.radioBannerAdapterMembersInjector = radioBannerAdapterMembersInjector;
    this.layoutHelperProvider = layoutHelperProvider;
    this.mDataProvider = mDataProvider;
    this.mRadioHotFragmentProvider = mRadioHotFragmentProvider;
  }

  @Override
  public RadioBannerAdapter get() {
    // The providers are called left to right in constructor order: layout helper, then data, then
    // fragment. A failure in any of them stops construction, and injection runs only on a fully
    // built adapter.
    return MembersInjectors.injectMembers(radioBannerAdapterMembersInjector, new RadioBannerAdapter(layoutHelperProvider.get(), mDataProvider.get(), mRadioHotFragmentProvider.get()));
  }

  public static Factory<RadioBannerAdapter> create(
      MembersInjector<RadioBannerAdapter> radioBannerAdapterMembersInjector,
      Provider<LayoutHelper> layoutHelperProvider, Provider<NewRadioListData> mDataProvider,
      Provider<RadioHotFragment> mRadioHotFragmentProvider) {
    return new RadioBannerAdapter_Factory(radioBannerAdapterMembersInjector, layoutHelperProvider, mDataProvider, mRadioHotFragmentProvider);
  }
}
