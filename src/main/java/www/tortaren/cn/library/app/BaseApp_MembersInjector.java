/*
 * Fills the three public injection fields of a BaseApp from Dagger providers. injectMembers sets
 * all three fields in declaration order. The static inject methods each set a single field through
 * the same provider call. Because every call asks the provider again, injecting twice can store
 * different objects unless the binding behind the provider is scoped.
 */
package www.tortaren.cn.library.app;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BaseApp> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BaseApp_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mFragmentDispatchingAndroidInjectorProvider,
        retrofitProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    // The null check runs first, so a null target fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time, so if a later provider throws, the earlier fields stay
    // assigned.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
    // Retrofit is assigned last, after both injectors.
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectMDispatchingAndroidInjector(
      BaseApp instance,
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMFragmentDispatchingAndroidInjector(
      BaseApp instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectRetrofit(BaseApp instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
