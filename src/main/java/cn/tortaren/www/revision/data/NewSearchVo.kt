/*
 * Groups search hits into three lists of menu news, subscription news and recommended topics,
 * where menuNewsList entries may be null.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.RecommendResultData

data class NewSearchVo(
    val menuNewsList: List<MenuNews?>,
    val newsList: ArrayList<MySubListData>,
    val topicList: ArrayList<RecommendResultData>
)
