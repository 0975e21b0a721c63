/*
 * Tells Dagger to supply TypeDetailPresenter wherever TypeDetailContract.Presenter is injected,
 * one instance per activity scope.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail

import dagger.Binds
import dagger.Module

import www.tortaren.cn.library.annotation.ActivityScope

@Module
abstract class TypeDetailModule {

    @ActivityScope
    @Binds
    abstract fun typeDetailPresenter(presenter: TypeDetailPresenter) : TypeDetailContract.Presenter
}
