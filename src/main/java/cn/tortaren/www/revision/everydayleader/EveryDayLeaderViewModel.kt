/*
 * View model binding RecommendData to EveryDayLeaderRepository; it adds no members, so all
 * behavior comes from CriViewModel.
 */
package cn.tortaren.www.revision.everydayleader

import android.app.Application

import cn.tortaren.www.revision.data.RecommendData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class EveryDayLeaderViewModel @Inject constructor(mRepository: EveryDayLeaderRepository, application: Application) : CriViewModel<RecommendData,EveryDayLeaderRepository>(mRepository,application)
