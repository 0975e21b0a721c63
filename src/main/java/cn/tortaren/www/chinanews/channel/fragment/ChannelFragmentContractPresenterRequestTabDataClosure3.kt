/*
 * Failure callback that ignores the type code and prints the throwable's stack trace.
 */
package cn.tortaren.www.chinanews.channel.fragment

internal object ChannelFragmentContractPresenterRequestTabDataClosure3 : (Int, Throwable) -> Unit {
    override fun invoke(type: Int, e: Throwable) {
        e.printStackTrace()
    }
}
