/*
 * Adapts a failure callback that takes a nullable Throwable to the non-null (Int, Throwable)
 * signature.
 */
package cn.tortaren.www.revision.follow.channel.fragment

internal class NewChannelFragmentRequestTabDataClosure3(private val onFail: (Int, Throwable?) -> Unit) : (Int, Throwable) -> Unit {
    override fun invoke(i: Int, e: Throwable) {
        onFail(i, e)
    }
}
