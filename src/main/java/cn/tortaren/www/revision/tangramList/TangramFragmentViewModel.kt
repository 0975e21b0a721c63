/*
 * Connects NewLanguageContent data to TangramRepository and forwards a caller's index into it.
 */
package cn.tortaren.www.revision.tangramList

import android.app.Application

import cn.tortaren.www.revision.data.NewLanguageContent

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class TangramFragmentViewModel @Inject constructor(mRepository: TangramRepository, application: Application):
    CriViewModel<NewLanguageContent, TangramRepository>(mRepository, application) {


    fun setRequest(mIndex: String) {
        // Must precede the parameterless createRequest, which reads this lateinit field.
        mRepository.mIndex = mIndex
    }
}
