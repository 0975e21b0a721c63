/*
 * Ties FavoriteRepository into CriViewModel and passes the index on to it.
 */
package cn.tortaren.www.chinanews.favorite

import android.app.Application

import cn.tortaren.www.chinanews.entity.FavoriteList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class FavoriteViewModel @Inject constructor(mRepository: FavoriteRepository, application: Application) :
    CriViewModel<FavoriteList, FavoriteRepository>(mRepository, application) {
    /**
     * Must run before the first request, since the repository's index is lateinit.
     */
    fun setParameter(index: String) {
        mRepository.index = index
    }
}
