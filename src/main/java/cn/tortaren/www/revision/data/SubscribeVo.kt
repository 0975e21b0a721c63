/*
 * Serializable subscription item: id, name and picture are set once, while status, intro and news
 * list can change later.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import java.io.Serializable

data class SubscribeVo(
    val id: String? = null,
    val name: String? = null,
    val picUrl: String? = null,

    var uStatus: String? = null,
    var cIntro: String? = null,
    var subjectNews: MutableList<MySubListData>? = null
) : Serializable
