/*
 * Fills the injected fields of a ChinaNewsApp instance from three providers: an activity-level
 * DispatchingAndroidInjector, a Retrofit instance and a fragment-level DispatchingAndroidInjector.
 * The two injector fields are set through BaseApp_MembersInjector helper methods, which receive
 * the providers themselves. The retrofit field is assigned directly from its provider. create and
 * the constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package cn.tortaren.www.chinanews.app;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import www.tortaren.cn.library.app.BaseApp_MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class ChinaNewsApp_MembersInjector implements MembersInjector<ChinaNewsApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public ChinaNewsApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.retrofitProvider = retrofitProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ChinaNewsApp> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new ChinaNewsApp_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        retrofitProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ChinaNewsApp instance) {
    // A null instance is rejected with NullPointerException before any provider or helper is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper is handed the Provider object, not a fetched value.
    BaseApp_MembersInjector.injectMDispatchingAndroidInjector(
        instance, mDispatchingAndroidInjectorProvider);
    // retrofit is set between the two base-class injections, and every injectMembers call asks
    // retrofitProvider for a value again.
    instance.retrofit = retrofitProvider.get();
    BaseApp_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider);
  }
}
