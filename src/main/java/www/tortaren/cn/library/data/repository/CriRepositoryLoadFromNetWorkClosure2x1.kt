/*
 * Casts each received value to M, sets it on the captured LiveData, then saves it through the
 * repository with the captured page index and tag.
 */
package www.tortaren.cn.library.data.repository

import io.reactivex.functions.Consumer

internal class CriRepositoryLoadFromNetWorkClosure2x1<M>(private val closure: CriRepositoryLoadFromNetWorkClosure2<M>) : Consumer<Any?> {

    override fun accept(it: Any?) {
        closure.liveData.setValue(it as M)
        closure.repository.saveToDb(closure.pageIndex, closure.dbTag, it as M)
    }
}
