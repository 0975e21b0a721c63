/*
 * Repository for the daily news screen, built on CriRepository around an injected TangramList
 * entity; createRequest returns null for every page, so it supplies no Observable of its own.
 */
package cn.tortaren.www.revision.everydayleader.news

import cn.tortaren.www.revision.data.TangramList
import io.reactivex.Observable
import javax.inject.Inject
import www.tortaren.cn.library.data.repository.CriRepository

class EveryDayNewsRepository @Inject constructor(mEntity: TangramList) : CriRepository<TangramList>(mEntity) {


    /**
     * 创建请求
     *
     * @return 对应Observable对象
     */
    override fun createRequest(mPage: String?): Observable<TangramList>? {
        return null
    }

}
