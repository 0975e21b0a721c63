/*
 * Dagger module that binds SubscriptionListPresenter as the contract's Presenter, scoped to the
 * fragment.
 */
package cn.tortaren.www.chinanews.subscribe.recommend

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.FragmentScope

@Module
abstract class SubscriptionListModule {

    @Binds
    @FragmentScope
    abstract fun subscriptionListPresenter(presenter: SubscriptionListPresenter): SubscriptionListContract.Presenter
}
