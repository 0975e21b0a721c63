/*
 * Passes each Int it receives straight to the wrapped onSuccess callback.
 */
package cn.tortaren.www.chinanews.inchina

internal class InChinaFragmentRequestTabDataClosure2(private val onSuccess: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(success: Int) {
        onSuccess(success)
    }
}
