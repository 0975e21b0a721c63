/*
 * Sets the child-fragment injector field on a BaseSubFragment from a provider stored at
 * construction. injectMembers throws NullPointerException for a null fragment. Otherwise it takes
 * one value from the provider per call and assigns it directly to that field.
 */
package cn.tortaren.www.chinanews.subscribe;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseSubFragment_MembersInjector implements MembersInjector<BaseSubFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseSubFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseSubFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseSubFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseSubFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field this injector sets, and a new get() runs on every injection.
    instance.childFragmentInjector = childFragmentInjectorProvider.get();
  }
}
