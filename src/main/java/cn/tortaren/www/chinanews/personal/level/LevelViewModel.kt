/*
 * Passes LevelRepository and the Application to CriViewModel for LevelIntegralData and adds no
 * logic of its own.
 */
package cn.tortaren.www.chinanews.personal.level

import android.app.Application

import cn.tortaren.www.chinanews.entity.LevelIntegralData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class LevelViewModel @Inject constructor(mRepository: LevelRepository, application: Application) : CriViewModel<LevelIntegralData, LevelRepository>(mRepository, application)
