/*
 * Tab-data failure handler that prints the stack trace and ignores the Int argument.
 */
package cn.tortaren.www.revision.follow.channel.fragment

internal object NewChannelContractPresenterRequestTabDataClosure3 : (Int, Throwable) -> Unit {
    override fun invoke(i: Int, e: Throwable) {
        e.printStackTrace()
    }
}
