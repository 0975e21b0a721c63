/*
 * Turns an interest list response into the comma-separated IDs of the selected menus and stores
 * them in the shared selectInterestIds value.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.entity.InterestListModel
import io.reactivex.functions.Consumer
import www.tortaren.cn.library.language.selectInterestIds

internal object InterestListConsumer : Consumer<InterestListModel> {

    override fun accept(it: InterestListModel) {
        val buffer = StringBuffer()
        it.voList!!.forEach { data ->
            if (data.cMenuInterestSelected == "1")
                buffer.append(data.cMenuId + ",")
        }
        // Drop the trailing comma
        val ids = if (buffer.isEmpty()) "" else buffer.substring(0, buffer.length - 1)
        selectInterestIds = ids
    }

}
