/*
 * Injects an EditorSubjectActivity with a support-library fragment injector, a platform fragment
 * injector and an EditorSubjectContract.Presenter. Both fragment injectors are handed to
 * DaggerAppCompatActivity_MembersInjector as providers, and the presenter is written straight into
 * its field afterwards. The injector keeps no per-activity state, so the same instance can be
 * reused, with each injectMembers call drawing fresh values from its providers.
 */
package cn.tortaren.www.revision.creatsubject.editor;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditorSubjectActivity_MembersInjector implements MembersInjector<EditorSubjectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Serves android.app.Fragment, the platform type, as opposed to the imported support Fragment
   * above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EditorSubjectContract.Presenter> mPresenterProvider;

  public EditorSubjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditorSubjectContract.Presenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditorSubjectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditorSubjectContract.Presenter> mPresenterProvider) {
    return new EditorSubjectActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditorSubjectActivity instance) {
    // Throws before touching any provider if the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fragment injectors are set in this order, before the presenter, and their providers
    // are passed unevaluated.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider);
    // The presenter field must be reachable from this package for this direct write to compile.
    instance.mPresenter = mPresenterProvider.get();
  }
}
