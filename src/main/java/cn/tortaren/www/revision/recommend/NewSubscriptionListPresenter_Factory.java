/*
 * Keeps no state, so create() hands out the single static INSTANCE, while every get() constructs a
 * separate NewSubscriptionListPresenter through its no-argument constructor.
 */
package cn.tortaren.www.revision.recommend;

import dagger.internal.Factory;

public final class NewSubscriptionListPresenter_Factory
    implements Factory<NewSubscriptionListPresenter> {
  private static final NewSubscriptionListPresenter_Factory INSTANCE =
      new NewSubscriptionListPresenter_Factory();

  @Override
  public NewSubscriptionListPresenter get() {
    return new NewSubscriptionListPresenter();
  }

  public static Factory<NewSubscriptionListPresenter> create() {
    return INSTANCE;
  }
}
