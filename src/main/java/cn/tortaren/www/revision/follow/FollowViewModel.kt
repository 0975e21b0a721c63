/*
 * Joins FollowRepository and the Application into a CriViewModel for BannerList, with both
 * supplied by injection.
 */
package cn.tortaren.www.revision.follow

import android.app.Application

import cn.tortaren.www.revision.data.BannerList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class FollowViewModel @Inject constructor(
    mRepository: FollowRepository, application: Application
) : CriViewModel<BannerList, FollowRepository>(mRepository, application)
