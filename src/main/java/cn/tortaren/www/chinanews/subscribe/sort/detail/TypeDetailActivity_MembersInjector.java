/*
 * Fills the injectable fields of a TypeDetailActivity from three providers captured at
 * construction. The support and framework fragment dispatching injectors go through the
 * dagger.android AppCompat helper, which lets the activity inject the fragments it hosts. The
 * presenter is then written straight into the activity's field.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TypeDetailActivity_MembersInjector implements MembersInjector<TypeDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * The provider is typed as the contract interface, so which presenter class arrives depends on
     * the binding behind this provider.
     */
    private final Provider<TypeDetailContract.Presenter> mPresenterProvider;

    public TypeDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<TypeDetailContract.Presenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TypeDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<TypeDetailContract.Presenter> mPresenterProvider) {
        return new TypeDetailActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(TypeDetailActivity instance) {
        // Checks for null first, so neither helper nor provider runs on a missing activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // A fresh get() runs on every injection, and the direct write requires mPresenter to be
        // non-private within this package.
        instance.mPresenter = mPresenterProvider.get();
    }
}
