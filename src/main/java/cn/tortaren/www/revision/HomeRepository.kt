/*
 * Repository for TangramList, built by injection and kept as a singleton. It extends
 * CriRepository, but its createRequest never yields an Observable.
 */
package cn.tortaren.www.revision

import cn.tortaren.www.revision.data.TangramList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.data.repository.CriRepository

@Singleton
class HomeRepository @Inject constructor(
    mEntity: TangramList
) : CriRepository<TangramList>(mEntity) {

    /**
     * Returns null whatever page value is passed, including null.
     */
    override fun createRequest(mPage: String?): Observable<TangramList>? {
        return null
    }

}
