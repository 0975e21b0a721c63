/*
 * Fills the injectable fields of a SubRankingActivity. The dispatching injectors for support and
 * framework fragments are set through the dagger.android AppCompat helper, so the activity can
 * later inject the fragments it hosts. A RankingItemFragment is then obtained from its provider
 * and stored on the activity. All three providers are fixed at construction and read on every
 * injectMembers call, in that order.
 */
package cn.tortaren.www.chinanews.subscribe.ranking;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SubRankingActivity_MembersInjector implements MembersInjector<SubRankingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * This provider yields the fragment itself, so the activity receives a ready fragment object
     * rather than a provider.
     */
    private final Provider<RankingItemFragment> fragmentProvider;

    public SubRankingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<RankingItemFragment> fragmentProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static MembersInjector<SubRankingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<RankingItemFragment> fragmentProvider) {
        return new SubRankingActivity_MembersInjector(
                supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, fragmentProvider);
    }

    @Override
    public void injectMembers(SubRankingActivity instance) {
        // Rejects null before any provider is queried, so a bad call leaves the providers
        // untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider);
        // Calling get() here means the fragment is obtained during activity injection; the field
        // named fragmentProvider receives a RankingItemFragment instance, not a Provider.
        instance.fragmentProvider = fragmentProvider.get();
    }
}
