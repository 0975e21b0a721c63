/*
 * Root singleton Dagger graph: it combines Android support injection, ApiModule, ChinaNewsModule
 * and every ActivityModule injector, and is built with the Application instance and an ApiModule
 * before injecting ChinaNewsApp.
 */
package cn.tortaren.www.chinanews.dagger

import android.app.Application

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import www.tortaren.cn.library.api.ApiModule

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ApiModule::class, ChinaNewsModule::class, ActivityModule::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(mApplication: Application): Builder

        fun apiModule(mApiModule: ApiModule): Builder

        fun build(): AppComponent
    }

    fun inject(mApp: ChinaNewsApp)
}
