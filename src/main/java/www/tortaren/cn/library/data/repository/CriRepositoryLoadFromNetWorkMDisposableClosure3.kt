/*
 * An RxJava completion action that calls the given RequestListener's onFinish each time it runs.
 */
package www.tortaren.cn.library.data.repository

import io.reactivex.functions.Action

internal class CriRepositoryLoadFromNetWorkMDisposableClosure3(private val requestListener: RequestListener): Action {

    override fun run() {
        requestListener.onFinish()
    }
}
