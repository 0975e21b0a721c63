/*
 * Splash-screen view model that passes the injected SplashRepository and Application to
 * CriViewModel, typed to Theme data.
 */
package cn.tortaren.www.chinanews.splash

import android.app.Application

import cn.tortaren.www.chinanews.entity.Theme

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class SplashViewModel
@Inject constructor(
        mRepository: SplashRepository,
        application: Application
) : CriViewModel<Theme, SplashRepository>(mRepository, application)
