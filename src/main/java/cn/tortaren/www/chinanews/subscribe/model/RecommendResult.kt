/*
 * Holds a recommendation response as a mutable list of RecommendResultData entries.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class RecommendResult(
    var voList: ArrayList<RecommendResultData>
)
