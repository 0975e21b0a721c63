/*
 * View model over InChinaRepository that copies the menu id and index into the repository.
 * setParameter must run before the repository's createRequest does.
 */
package cn.tortaren.www.chinanews.inchina

import android.app.Application

import cn.tortaren.www.chinanews.entity.NewsList

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.data.CriViewModel

@Singleton
class InChinaViewModel @Inject constructor(
    mRepository: InChinaRepository,
    application: Application
) : CriViewModel<NewsList, InChinaRepository>(mRepository, application) {
    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
    }
}
