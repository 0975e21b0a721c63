/*
 * Fills the injectable fields of a SearchSubjectActivity. The support and framework fragment
 * dispatching injectors are set through the dagger.android AppCompat helper, so the activity can
 * inject the fragments it hosts, and then the search presenter is assigned directly. The providers
 * are captured at construction and queried on each injectMembers call in that order.
 */
package cn.tortaren.www.chinanews.subscribe.search;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchSubjectActivity_MembersInjector implements MembersInjector<SearchSubjectActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    /**
     * The provider is typed as the contract interface, so the concrete presenter is decided by
     * whatever binding backs this provider.
     */
    private final Provider<SearchSubjectContract.Presenter> mPresenterProvider;

    public SearchSubjectActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<SearchSubjectContract.Presenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchSubjectActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<SearchSubjectContract.Presenter>
                    mPresenterProvider) {
        return new SearchSubjectActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchSubjectActivity instance) {
        // Rejects null before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // The presenter is set last, after the fragment injectors; as a plain field write, it
        // needs mPresenter to be reachable from this package.
        instance.mPresenter = mPresenterProvider.get();
    }
}
