/*
 * Fills the injected fields of a CoverActivity: the view-model factory, the
 * DispatchingAndroidInjector for support Fragments, and the presenter. The first two are written
 * directly into the activity. The presenter is set through the CriCoreActivity injector's static
 * helper, which receives the provider itself rather than a value taken from it.
 */
package cn.tortaren.www.chinanews.cover;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class CoverActivity_MembersInjector implements MembersInjector<CoverActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<CoverContract.Presenter> mPresenterProvider;

  public CoverActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<CoverContract.Presenter> mPresenterProvider){  
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;  
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoverActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider, Provider<CoverContract.Presenter> mPresenterProvider) {  
    return new CoverActivity_MembersInjector(mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CoverActivity instance) {  
    // A null activity is rejected before any provider is touched.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }    
    // Passing mPresenterProvider rather than its value leaves the get() call to
    // CriCoreActivity_MembersInjector.injectMPresenter. By the time that helper runs, the two
    // directly assigned fields are already set.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
