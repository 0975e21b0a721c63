/*
 * Fills the injectable fields of a SubNewsDetailActivity. The injector built by create keeps three
 * providers. Each injectMembers call passes the two fragment injector providers to the
 * DaggerAppCompatActivity members injector, which sets the base activity's fields, and then
 * assigns mPresenter from mPresenterProvider.
 */
package cn.tortaren.www.chinanews.subscribe.news;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SubNewsDetailActivity_MembersInjector implements MembersInjector<SubNewsDetailActivity> {

    /**
     * The providers are stored as given and are only read when an activity is injected, once for
     * each injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<SubNewsDetailPresenter> mPresenterProvider;

    public SubNewsDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SubNewsDetailPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubNewsDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<SubNewsDetailPresenter> mPresenterProvider) {
        return new SubNewsDetailActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SubNewsDetailActivity instance) {
        // A null activity is refused with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // Runs after both base fragment injectors are set. The direct field assignment needs
        // mPresenter to be visible in this package.
        instance.mPresenter = mPresenterProvider.get();
    }

}
