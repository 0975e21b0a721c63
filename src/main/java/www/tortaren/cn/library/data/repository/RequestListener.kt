/*
 * Callback pair: the completion actions call onFinish, and the error consumers call onError with
 * the throwable.
 */
package www.tortaren.cn.library.data.repository

interface RequestListener {

    fun onFinish()

    fun onError(e: Throwable)
}
