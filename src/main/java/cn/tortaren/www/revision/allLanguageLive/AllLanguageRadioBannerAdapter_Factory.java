/*
 * Builds AllLanguageRadioBannerAdapter instances from three Provider-supplied values: a vlayout
 * LayoutHelper, a NewRadioListData and an AllLiveDetailActivity. It then applies the held
 * MembersInjector to the new adapter before returning it. Each get call constructs a new adapter
 * and queries all three Providers again. Callers may use create or the constructor, and both only
 * store the four arguments.
 */
package cn.tortaren.www.revision.allLanguageLive;

import cn.tortaren.www.revision.data.NewRadioListData;

import com.alibaba.android.vlayout.LayoutHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllLanguageRadioBannerAdapter_Factory implements Factory<AllLanguageRadioBannerAdapter> {
  private final MembersInjector<AllLanguageRadioBannerAdapter> allLanguageRadioBannerAdapterMembersInjector;

  private final Provider<LayoutHelper> layoutHelperProvider;

  private final Provider<NewRadioListData> mDataProvider;

  /**
   * Supplies the AllLiveDetailActivity passed as the adapter's third constructor argument.
   */
  private final Provider<AllLiveDetailActivity> mRadioHotFragmentProvider;

  public AllLanguageRadioBannerAdapter_Factory(
      MembersInjector<AllLanguageRadioBannerAdapter> allLanguageRadioBannerAdapterMembersInjector,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<NewRadioListData> mDataProvider,
      Provider<AllLiveDetailActivity> mRadioHotFragmentProvider) {
    this.allLanguageRadioBannerAdapterMembersInjector = allLanguageRadioBannerAdapterMembersInjector;
    this.layoutHelperProvider = layoutHelperProvider;
    this.mDataProvider = mDataProvider;
    this.mRadioHotFragmentProvider = mRadioHotFragmentProvider;
  }

  @Override
  public AllLanguageRadioBannerAdapter get() {
    // Values are fetched in argument order: layout helper, then data, then activity. This order
    // must match the adapter constructor's parameter list. Members injection runs only after
    // construction.
    return MembersInjectors.injectMembers(
        allLanguageRadioBannerAdapterMembersInjector,
        new AllLanguageRadioBannerAdapter(
            layoutHelperProvider.get(), mDataProvider.get(), mRadioHotFragmentProvider.get()));
  }

  public static Factory<AllLanguageRadioBannerAdapter> create(
      MembersInjector<AllLanguageRadioBannerAdapter> allLanguageRadioBannerAdapterMembersInjector,
      Provider<LayoutHelper> layoutHelperProvider,
      Provider<NewRadioListData> mDataProvider,
      Provider<AllLiveDetailActivity> mRadioHotFragmentProvider) {
    return new AllLanguageRadioBannerAdapter_Factory(
        allLanguageRadioBannerAdapterMembersInjector,
        layoutHelperProvider,
        mDataProvider,
        mRadioHotFragmentProvider);
  }
}
