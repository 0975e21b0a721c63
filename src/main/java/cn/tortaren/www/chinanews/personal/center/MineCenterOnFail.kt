/*
 * Wraps a code-and-error callback and forwards each call to it unchanged.
 */
package cn.tortaren.www.chinanews.personal.center

private class MineCenterOnFail(private val onFail: (Int, Throwable) -> Unit) : (Int, Throwable) -> Unit {
    override fun invoke(i: Int, e: Throwable) = onFail(i, e)
}
