/*
 * Wraps an Int callback and forwards each call to it unchanged.
 */
package cn.tortaren.www.chinanews.personal.center

private class MineCenterOnSuccess(private val onSuccess: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(i: Int) = onSuccess(i)
}
