/*
 * Holds a search response as a mutable list of VoListBean items.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class SearchResult(
    var voList: ArrayList<VoListBean>
)
