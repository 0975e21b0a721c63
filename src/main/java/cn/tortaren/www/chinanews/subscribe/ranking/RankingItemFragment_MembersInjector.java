/*
 * Fills the injectable fields of a RankingItemFragment from two providers captured at
 * construction. The child-fragment dispatching injector is set through the dagger.android
 * support-fragment helper, and then the presenter is written directly. Each injectMembers call
 * asks the presenter provider again, so whether fragments share a presenter depends on how that
 * provider is scoped.
 */
package cn.tortaren.www.chinanews.subscribe.ranking;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RankingItemFragment_MembersInjector implements MembersInjector<RankingItemFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<RankItemContract.Presenter> mPresenterProvider;

    public RankingItemFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<RankItemContract.Presenter> mPresenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RankingItemFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<RankItemContract.Presenter> mPresenterProvider) {
        return new RankingItemFragment_MembersInjector(
                childFragmentInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RankingItemFragment instance) {
        // Fails fast on null, so no provider is queried and no field is written for a missing
        // fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
        // This is a direct field write, so mPresenter must stay non-private and visible from this
        // package.
        instance.mPresenter = mPresenterProvider.get();
    }
}
