/*
 * Supplies RankItemPresenter instances: the factory holds no state, so create() always returns one
 * shared instance, and each get() builds a new presenter.
 */
package cn.tortaren.www.chinanews.subscribe.ranking;

import dagger.internal.Factory;

public final class RankItemPresenter_Factory implements Factory<RankItemPresenter> {

    private static final RankItemPresenter_Factory INSTANCE = new RankItemPresenter_Factory();

    @Override
    public RankItemPresenter get() {
        return new RankItemPresenter();
    }

    public static Factory<RankItemPresenter> create() {
        return INSTANCE;
    }
}
