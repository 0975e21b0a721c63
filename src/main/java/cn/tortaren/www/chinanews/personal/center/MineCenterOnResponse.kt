/*
 * Wraps a callback taking any value and forwards each call unchanged.
 */
package cn.tortaren.www.chinanews.personal.center

private class MineCenterOnResponse (private val onResponse: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(m: Any) = onResponse(m)
}
