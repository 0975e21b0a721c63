/*
 * Passes the page index from the UI to the repository; call setParameter before any request is
 * built, because mIndex is lateinit.
 */
package cn.tortaren.www.revision.manylanguages.Test

import android.app.Application

import cn.tortaren.www.revision.data.NewNewsList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class NewManyViewModel @Inject constructor(mRepository: NewManyRepository, application: Application)
    : CriViewModel<NewNewsList, NewManyRepository>(mRepository,application){

    fun setParameter(mIndex: String) {
        mRepository.mIndex = mIndex
    }
}
