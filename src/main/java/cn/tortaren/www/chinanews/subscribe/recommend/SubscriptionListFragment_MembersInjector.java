/*
 * Fills the injectable fields of a SubscriptionListFragment with a child-fragment dispatching
 * injector and a presenter, each taken from a provider supplied at construction. Both fields are
 * assigned directly on the instance rather than through a library helper, so both must be
 * accessible from this package.
 */
package cn.tortaren.www.chinanews.subscribe.recommend;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionListFragment_MembersInjector implements MembersInjector<SubscriptionListFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<SubscriptionListContract.Presenter> mPresenterProvider;

    public SubscriptionListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SubscriptionListContract.Presenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubscriptionListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<SubscriptionListContract.Presenter>
                    mPresenterProvider) {
        return new SubscriptionListFragment_MembersInjector(
                childFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SubscriptionListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks both providers again, and the fragment receives whatever instances their
        // scoping returns.
        instance.childFragmentInjector = childFragmentInjectorProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }
}
