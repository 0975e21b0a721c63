/*
 * Supplies SubNewsDetailPresenter objects that need no dependencies. One shared factory serves
 * every create call, and each get builds a new presenter.
 */
package cn.tortaren.www.chinanews.subscribe.news;

import dagger.internal.Factory;

public final class SubNewsDetailPresenter_Factory implements Factory<SubNewsDetailPresenter> {
  private static final SubNewsDetailPresenter_Factory INSTANCE = new SubNewsDetailPresenter_Factory();

  @Override
  public SubNewsDetailPresenter get() {
    return new SubNewsDetailPresenter();
  }

  public static Factory<SubNewsDetailPresenter> create() {
    return INSTANCE;
  }
}
