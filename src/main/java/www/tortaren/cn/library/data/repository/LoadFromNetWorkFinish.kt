/*
 * A completion action that calls onFinish on the requestListener of the given
 * CriRepositoryLoadFromNetWorkClosure2.
 */
package www.tortaren.cn.library.data.repository

import io.reactivex.functions.Action

internal class LoadFromNetWorkFinish(private val retry: CriRepositoryLoadFromNetWorkClosure2<*>) : Action {

    override fun run() {
        retry.requestListener.onFinish()
    }
}
