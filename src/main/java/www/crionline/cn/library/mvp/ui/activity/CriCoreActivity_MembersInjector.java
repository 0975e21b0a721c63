/*
 * Fills three fields of a CriCoreActivity from providers: the ViewModel factory, the presenter and
 * the Fragment injector. injectMembers sets all three in one pass, while each static inject method
 * sets a single field. Because the fields are written directly from the same package, they must
 * stay non-private and keep these names.
 */
package www.crionline.cn.library.mvp.ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import www.crionline.cn.library.mvp.presenter.CriBasePresenter;
import www.tortaren.cn.library.data.CriViewModel;

public final class CriCoreActivity_MembersInjector<
        M, P extends CriBasePresenter<?, M>, V extends CriViewModel<M, ?>>
    implements MembersInjector<CriCoreActivity<M, P, V>> {
  /**
   * Each provider is asked once per injection; whether it returns a shared or a fresh object is up
   * to that provider.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<P> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public CriCoreActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<P> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  /**
   * Static shorthand for the constructor, typed as MembersInjector.
   */
  public static <M, P extends CriBasePresenter<?, M>, V extends CriViewModel<M, ?>>
      MembersInjector<CriCoreActivity<M, P, V>> create(
          Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
          Provider<P> mPresenterProvider,
          Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new CriCoreActivity_MembersInjector<M, P, V>(
        mViewModelFactoryProvider, mPresenterProvider, mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CriCoreActivity<M, P, V> instance) {
    // A null activity fails at once with a NullPointerException instead of failing partway through
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a provider that throws leaves the later fields unassigned.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Sets only the ViewModel factory field, for callers that inject fields one at a time.
   */
  public static <M, P extends CriBasePresenter<?, M>, V extends CriViewModel<M, ?>>
      void injectMViewModelFactory(
          CriCoreActivity<M, P, V> instance,
          Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  /**
   * Sets only the presenter, taking a value from its provider on this call.
   */
  public static <M, P extends CriBasePresenter<?, M>, V extends CriViewModel<M, ?>>
      void injectMPresenter(CriCoreActivity<M, P, V> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the Fragment injector field.
   */
  public static <M, P extends CriBasePresenter<?, M>, V extends CriViewModel<M, ?>>
      void injectMDispatchingAndroidInjector(
          CriCoreActivity<M, P, V> instance,
          Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }
}
