/*
 * Fills the injectable fields of an existing NewSearchSubjectActivity. injectMembers() first
 * passes the support and framework fragment injector providers to the helpers of
 * DaggerAppCompatActivity_MembersInjector, which set the fields belonging to that base class. It
 * then assigns the activity's own presenter from its provider. The three providers are stored at
 * construction and read on every injection call.
 */
package cn.tortaren.www.revision.newsearch;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewSearchSubjectActivity_MembersInjector
    implements MembersInjector<NewSearchSubjectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<NewSearchSubjectContract.Presenter> mPresenterProvider;

  public NewSearchSubjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewSearchSubjectContract.Presenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSearchSubjectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NewSearchSubjectContract.Presenter> mPresenterProvider) {
    return new NewSearchSubjectActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSearchSubjectActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched, so a
    // failed call leaves no field half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's own field. The helpers receive the
    // providers themselves rather than resolved values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // Direct assignment needs mPresenter to be reachable from this package, so it cannot be
    // private.
    instance.mPresenter = mPresenterProvider.get();
  }
}
