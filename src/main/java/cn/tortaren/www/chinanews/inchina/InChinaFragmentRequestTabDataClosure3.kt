/*
 * Passes each Int and Throwable to the wrapped onFail callback unchanged and in the same order.
 */
package cn.tortaren.www.chinanews.inchina

internal class InChinaFragmentRequestTabDataClosure3(private val onFail: (Int, Throwable) -> Unit) :
    (Int, Throwable) -> Unit {
    override fun invoke(fail: Int, e: Throwable) {
        onFail(fail, e)
    }
}
