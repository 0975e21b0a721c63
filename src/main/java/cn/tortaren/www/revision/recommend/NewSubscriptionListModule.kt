/*
 * A Dagger module that supplies this screen's presenter.
 */
package cn.tortaren.www.revision.recommend

import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.annotation.FragmentScope

/**
 * Description: 推荐订阅。
 */
@Module
abstract class NewSubscriptionListModule {

    /**
     * Requests for the contract Presenter get the NewSubscriptionListPresenter, one per fragment
     * scope.
     */
    @Binds
    @FragmentScope
    abstract fun newSubscriptionListPresenter(presenter: NewSubscriptionListPresenter): NewSubscriptionListContract.Presenter
}
