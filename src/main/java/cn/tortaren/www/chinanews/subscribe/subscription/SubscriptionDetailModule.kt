/*
 * Dagger module that binds SubscriptionDetailPresenter as the activity-scoped implementation of
 * the contract's Presenter.
 */
package cn.tortaren.www.chinanews.subscribe.subscription

import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class SubscriptionDetailModule {
    @ActivityScope
    @Binds
    abstract fun subscriptionDetailPresenter(presenter: SubscriptionDetailPresenter): SubscriptionDetailContract.Presenter
}
