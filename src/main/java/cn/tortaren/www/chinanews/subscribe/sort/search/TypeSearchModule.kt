/*
 * Dagger module binding TypeSearchPresenter as the activity-scoped implementation of
 * TypeSearchContract.Presenter.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class TypeSearchModule {

    @ActivityScope
    @Binds
    abstract fun typeSearchPresenter(presenter: TypeSearchPresenter) : TypeSearchContract.Presenter

}
