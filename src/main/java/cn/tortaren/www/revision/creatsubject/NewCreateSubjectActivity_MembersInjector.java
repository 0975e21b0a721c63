/*
 * Completes a NewCreateSubjectActivity by filling three members: the support-library fragment
 * injector, the platform fragment injector, then the presenter. The two fragment injectors are set
 * through DaggerAppCompatActivity_MembersInjector, while the presenter field is assigned directly.
 * The injector holds only providers and asks them for values on each injectMembers call, so one
 * instance can serve many activities.
 */
package cn.tortaren.www.revision.creatsubject;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewCreateSubjectActivity_MembersInjector implements MembersInjector<NewCreateSubjectActivity> {
  /**
   * Injector provider for android.support.v4.app.Fragment subclasses, kept apart from the
   * android.app.Fragment one below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<NewCreateSubjectPresenter> mPresenterProvider;

  public NewCreateSubjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewCreateSubjectPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCreateSubjectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewCreateSubjectPresenter> mPresenterProvider) {
    return new NewCreateSubjectActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCreateSubjectActivity instance) {
    // A null target fails immediately, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment injectors go in as providers, so the helper decides when get is called.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider);
    // Takes a value from the provider on each call; whether it is a new presenter depends on that
    // provider's binding.
    instance.mPresenter = mPresenterProvider.get();
  }
}
