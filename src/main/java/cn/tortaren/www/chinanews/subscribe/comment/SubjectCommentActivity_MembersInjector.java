/*
 * Injects SubjectCommentActivity in two stages. First, the inherited support and framework
 * fragment injectors are set through the DaggerAppCompatActivity_MembersInjector helpers. Then the
 * activity's own presenter field is filled from its provider. The superclass fields are set before
 * the subclass field, and a null activity fails with NullPointerException before anything is
 * assigned.
 */
package cn.tortaren.www.chinanews.subscribe.comment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SubjectCommentActivity_MembersInjector implements MembersInjector<SubjectCommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SubjectCommentContract.Presenter> mPresenterProvider;

  public SubjectCommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SubjectCommentContract.Presenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectCommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SubjectCommentContract.Presenter> mPresenterProvider) {
    return new SubjectCommentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields go through the helper and are given providers rather than resolved
    // values.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider);
    // This is the only field assigned directly here, and get() is called once per injectMembers
    // call.
    instance.mPresenter = mPresenterProvider.get();
  }
}
