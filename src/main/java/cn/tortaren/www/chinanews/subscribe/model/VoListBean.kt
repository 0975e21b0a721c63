/*
 * Pairs a list of MySubListData news items with a list of RecommendResultData topics.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class VoListBean(

        var newsList: ArrayList<MySubListData>,
        var topicList: ArrayList<RecommendResultData>
)
