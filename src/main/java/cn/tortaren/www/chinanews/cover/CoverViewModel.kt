/*
 * Ties CoverRepository's Advertisement results to the shared CriViewModel and adds no members of
 * its own.
 */
package cn.tortaren.www.chinanews.cover

import android.app.Application

import cn.tortaren.www.chinanews.entity.Advertisement

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class CoverViewModel @Inject constructor(mRepository: CoverRepository, application: Application)
    : CriViewModel<Advertisement, CoverRepository>(mRepository, application)
