/*
 * Reads the first message-list entry as an int, then discards it.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.entity.MessageList
import io.reactivex.functions.Consumer

internal object MineFragmentOnResumeClosure4 : Consumer<MessageList> {

    override fun accept(list: MessageList) {
        // Throws on an empty list or a non-numeric first entry.
        java.lang.Integer.parseInt(list.voList[0])
    }
}
