/*
 * Accepts an index and does nothing with it.
 */
package cn.tortaren.www.chinanews.channel

internal object ChannelContractPresenterRequestMenuDataClosure2 : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
