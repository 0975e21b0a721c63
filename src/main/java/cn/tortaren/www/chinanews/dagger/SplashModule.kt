/*
 * Dagger module that binds SplashContract.View to the SplashActivity instance, so injecting that
 * view type yields the activity.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.splash.SplashActivity
import cn.tortaren.www.chinanews.splash.SplashContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class SplashModule : CriModule<SplashActivity, SplashContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: SplashActivity): SplashContract.View
}
