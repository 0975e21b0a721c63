/*
 * Supplies SubscriptionListPresenter instances: create() always returns the single stateless
 * factory, and each get() builds a new presenter with the no-argument constructor.
 */
package cn.tortaren.www.chinanews.subscribe.recommend;

import dagger.internal.Factory;

public final class SubscriptionListPresenter_Factory implements Factory<SubscriptionListPresenter> {

    private static final SubscriptionListPresenter_Factory INSTANCE =
            new SubscriptionListPresenter_Factory();

    @Override
    public SubscriptionListPresenter get() {
        return new SubscriptionListPresenter();
    }

    public static Factory<SubscriptionListPresenter> create() {
        return INSTANCE;
    }
}
