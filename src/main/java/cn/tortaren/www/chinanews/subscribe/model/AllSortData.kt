/*
 * One sort: its id, display name and the topics it contains.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class AllSortData(var sortId:String, var sortName:String, var topicVoList: ArrayList<TopicData>)
