/*
 * Wraps a success callback as a function object and forwards the Int unchanged.
 */
package cn.tortaren.www.revision.follow.channel.fragment

internal class NewChannelFragmentRequestTabDataClosure2(private val onSuccess: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(i: Int) {
        onSuccess(i)
    }
}
