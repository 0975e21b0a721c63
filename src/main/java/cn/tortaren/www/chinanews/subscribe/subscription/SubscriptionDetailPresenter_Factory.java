/*
 * Shares one stateless factory through create. Each get builds a new SubscriptionDetailPresenter,
 * the concrete class, while the activity's injector asks for the Contract.Presenter interface.
 */
package cn.tortaren.www.chinanews.subscribe.subscription;

import dagger.internal.Factory;

public final class SubscriptionDetailPresenter_Factory implements Factory<SubscriptionDetailPresenter> {
    private static final SubscriptionDetailPresenter_Factory INSTANCE = new SubscriptionDetailPresenter_Factory();

    @Override
    public SubscriptionDetailPresenter get() {
        return new SubscriptionDetailPresenter();
    }

    public static Factory<SubscriptionDetailPresenter> create() {
        return INSTANCE;
    }
}
