/*
 * An RxJava error consumer that passes every throwable, unchanged, to the given RequestListener's
 * onError.
 */
package www.tortaren.cn.library.data.repository

import io.reactivex.functions.Consumer

internal class CriRepositoryLoadFromNetWorkMDisposableClosure2(private val requestListener: RequestListener) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        requestListener.onError(t)
    }
}
