/*
 * Supplies a new, empty list of String on every invocation.
 */
package cn.tortaren.www.chinanews.channel

internal object ChannelContractPresenterMChannelNamesClosure2 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = ArrayList()
}
