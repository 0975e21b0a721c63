/*
 * Fills the injectable fields of a SubscriptionDetailActivity. First come the support and
 * framework fragment injectors of its DaggerAppCompatActivity base, set through that base's static
 * helpers, and then mPresenter. The providers are fixed at construction, directly or via create,
 * and read on every injectMembers call, so one injector serves any number of activities.
 */
package cn.tortaren.www.chinanews.subscribe.subscription;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDetailActivity_MembersInjector implements MembersInjector<SubscriptionDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Typed to the SubscriptionDetailContract.Presenter interface, so any binding of that
     * interface can supply it.
     */
    private final Provider<SubscriptionDetailContract.Presenter> mPresenterProvider;

    public SubscriptionDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<SubscriptionDetailContract.Presenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory taking the constructor's arguments and only wrapping them.
     */
    public static MembersInjector<SubscriptionDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<SubscriptionDetailContract.Presenter> mPresenterProvider) {
        return new SubscriptionDetailActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SubscriptionDetailActivity instance) {
        if (instance == null) {
            // A null activity fails immediately with a NullPointerException, before any provider
            // is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set before the activity's own presenter.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // A direct assignment, so mPresenter must be visible to this package.
        instance.mPresenter = mPresenterProvider.get();
    }
}
