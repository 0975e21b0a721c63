/*
 * A TangramList repository whose createRequest returns null for every page, so it builds no
 * request observable.
 */
package cn.tortaren.www.revision.search.fragment.base

import cn.tortaren.www.revision.data.TangramList

import io.reactivex.Observable

import javax.inject.Inject

import www.tortaren.cn.library.data.repository.CriRepository

class NewSearchFragmentRepository @Inject constructor(mEntity: TangramList) : CriRepository<TangramList>(mEntity) {
    override fun createRequest(mPage: String?): Observable<TangramList>? {
        return null
    }
}
