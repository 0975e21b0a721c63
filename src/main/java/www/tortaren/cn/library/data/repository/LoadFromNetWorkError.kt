/*
 * An error consumer that passes each throwable to the requestListener held by the given
 * CriRepositoryLoadFromNetWorkClosure2 instance.
 */
package www.tortaren.cn.library.data.repository

import io.reactivex.functions.Consumer

internal class LoadFromNetWorkError(private val retry: CriRepositoryLoadFromNetWorkClosure2<*>) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        retry.requestListener.onError(t)
    }
}
