/*
 * Lets the view model set the favorites index on the shared repository, which createRequest reads
 * when it builds the next request.
 */
package cn.tortaren.www.revision.favorite

import android.app.Application

import cn.tortaren.www.chinanews.entity.FavoriteList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class NewFavoriteViewModel @Inject constructor(mRepository: NewFavoriteRepository, application: Application) :
    CriViewModel<FavoriteList, NewFavoriteRepository>(mRepository, application) {

    fun setParameter(index: String) {
        mRepository.index = index
    }
}
