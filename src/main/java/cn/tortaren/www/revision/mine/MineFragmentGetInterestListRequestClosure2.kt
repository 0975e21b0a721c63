/*
 * Handles an interest-list result by joining the menu IDs of every item marked selected into one
 * comma-separated string; voList must be non-null.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.entity.InterestListModel
import io.reactivex.functions.Consumer
import www.tortaren.cn.library.language.selectInterestIds

internal object MineFragmentGetInterestListRequestClosure2 : Consumer<InterestListModel> {

    override fun accept(model: InterestListModel) {
        val buffer = StringBuffer()

        model.voList!!
            .filter { it.cMenuInterestSelected == "1" }
            .forEach { buffer.append(it.cMenuId + ",") }

        // Drops the trailing comma, so IDs 3 and 7 give "3,7"; with no selections the stored value
        // is empty.
        val ids = if (buffer.isEmpty()) "" else buffer.substring(0, buffer.length - 1)
        selectInterestIds = ids
    }
}
