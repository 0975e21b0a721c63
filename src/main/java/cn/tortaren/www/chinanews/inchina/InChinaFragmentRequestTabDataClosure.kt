/*
 * Passes each argument it receives unchanged to the wrapped onResponse callback.
 */
package cn.tortaren.www.chinanews.inchina

internal class InChinaFragmentRequestTabDataClosure(private val onResponse: (Any) -> Unit) :
    (Any) -> Unit {
    override fun invoke(m: Any) {
        onResponse(m)
    }
}
