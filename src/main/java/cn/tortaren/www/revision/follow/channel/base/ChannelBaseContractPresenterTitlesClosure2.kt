/*
 * Function object that returns a new empty string list on every call.
 */
package cn.tortaren.www.revision.follow.channel.base

import java.util.ArrayList

internal object ChannelBaseContractPresenterTitlesClosure2 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }
}
