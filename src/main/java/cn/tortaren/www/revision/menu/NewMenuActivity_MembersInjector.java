/*
 * Populates a NewMenuActivity's dependencies. injectMembers assigns the view-model factory and the
 * fragment dispatching injector directly, then delegates the presenter to a static helper of
 * CriCoreActivity_MembersInjector, passing it the provider rather than a ready presenter.
 */
package cn.tortaren.www.revision.menu;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity_MembersInjector;

public final class NewMenuActivity_MembersInjector implements MembersInjector<NewMenuActivity> {
  private final Provider<ViewModelProvider.Factory>mViewModelFactoryProvider;
/**
 * The dispatching injector is typed for support-library Fragment, matching the android.support.v4
 * import rather than the platform Fragment class.
 */
private final Provider<DispatchingAndroidInjector<Fragment>>mDispatchingAndroidInjectorProvider;
private final Provider<NewMenuContract.Presenter>mPresenterProvider;

  public NewMenuActivity_MembersInjector(Provider<ViewModelProvider.Factory>mViewModelFactoryProvider, Provider<DispatchingAndroidInjector<Fragment>>mDispatchingAndroidInjectorProvider, Provider<NewMenuContract.Presenter>mPresenterProvider) {  
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenuActivity> create(Provider<ViewModelProvider.Factory>mViewModelFactoryProvider, Provider<DispatchingAndroidInjector<Fragment>>mDispatchingAndroidInjectorProvider, Provider<NewMenuContract.Presenter>mPresenterProvider) {  
    return new NewMenuActivity_MembersInjector(mViewModelFactoryProvider, mDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenuActivity instance) {  
    // The null check runs before any provider is touched, so a null activity fails fast without
    // building a factory, dispatcher or presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    // Unlike the two fields above, the presenter is handed over as a provider, not a resolved
    // value, so whether and when mPresenterProvider.get is called is up to injectMPresenter.
    CriCoreActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
