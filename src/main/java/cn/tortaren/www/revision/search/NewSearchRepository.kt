/*
 * Repository for the search screen's TangramList entity that never builds a request.
 */
package cn.tortaren.www.revision.search

import cn.tortaren.www.revision.data.TangramList
import io.reactivex.Observable
import javax.inject.Inject
import www.tortaren.cn.library.data.repository.CriRepository

class NewSearchRepository @Inject constructor(mEntity: TangramList) : CriRepository<TangramList>(mEntity) {
    /**
     * Returns null for every page value, including a null page.
     */
    override fun createRequest(mPage: String?): Observable<TangramList>? {
        return null
    }
}
