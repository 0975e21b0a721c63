/*
 * Declares a singleton, injectable repository for NewLanguageContent on top of CriRepository. Its
 * createRequest returns null for every page, so it supplies no request of its own.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.annotation.SuppressLint

import cn.tortaren.www.revision.data.NewLanguageContent

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.data.repository.CriRepository

@Singleton
class AllLanguageRepository @Inject constructor(mEntity: NewLanguageContent) : CriRepository<NewLanguageContent>(mEntity) {
    val TAG = "TangramRepository"

    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<NewLanguageContent>? {
        return null
    }
}
