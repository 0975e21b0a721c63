/*
 * Contract for a data source of type M: reading and saving data by tag and page, and building or
 * running network requests.
 */
package www.tortaren.cn.library.data.repository

import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable

interface DataResourceListener<M> {

    fun loadDataFromDb(mDbTag: String?, mPage: String): M?

    fun loadFromNetWork(mPage: String?, mDbTag: String, mLiveData: MutableLiveData<M>, mRequestListener: RequestListener)

    fun saveToDb(mPage: String?, mDbTag: String, mData: M)

    /**
     * Two overloads: one builds a single request for a page and may return null, and the other
     * returns a possibly null list of requests.
     */
    fun createRequest(pageIndex: String?): Observable<M>?

    fun createRequest(): List<Observable<*>>?

    fun doMultiRequest(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
}
