/*
 * Response wrapper holding the list of sorts, each carrying its topics.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class AllSort(var voList:ArrayList<AllSortData>)
