/*
 * Wraps a response callback as a function object and forwards each response unchanged.
 */
package cn.tortaren.www.revision.follow.channel.fragment

internal class NewChannelFragmentRequestTabDataClosure(private val onResponse: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(m: Any) {
        onResponse(m)
    }
}
