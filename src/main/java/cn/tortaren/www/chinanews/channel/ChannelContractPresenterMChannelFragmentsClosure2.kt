/*
 * Supplies a new, empty list of Fragment on every invocation.
 */
package cn.tortaren.www.chinanews.channel

import android.support.v4.app.Fragment

internal object ChannelContractPresenterMChannelFragmentsClosure2 : () -> ArrayList<Fragment> {
    override fun invoke(): ArrayList<Fragment> = ArrayList()
}
