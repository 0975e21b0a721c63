/*
 * An RxJava Action whose run does nothing, usable as a no-op callback.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import io.reactivex.functions.Action

internal object NewSingleAdapterCancelFavoriteClosure3 : Action {
    override fun run() {
    }
}
