/*
 * Builds a RankingItemFragment with its no-argument constructor and then fills its injected fields
 * through the MembersInjector supplied at construction. Each get() therefore yields a new, fully
 * injected fragment.
 */
package cn.tortaren.www.chinanews.subscribe.ranking;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RankingItemFragment_Factory implements Factory<RankingItemFragment> {

    private final MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector;

    public RankingItemFragment_Factory(MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector) {
        this.rankingItemFragmentMembersInjector = rankingItemFragmentMembersInjector;
    }

    @Override
    public RankingItemFragment get() {
        // The helper injects the new fragment and returns that same instance, so construction and
        // injection happen in one expression.
        return MembersInjectors.injectMembers(
                rankingItemFragmentMembersInjector, new RankingItemFragment());
    }

    public static Factory<RankingItemFragment> create(
            MembersInjector<RankingItemFragment> rankingItemFragmentMembersInjector) {
        return new RankingItemFragment_Factory(rankingItemFragmentMembersInjector);
    }
}
