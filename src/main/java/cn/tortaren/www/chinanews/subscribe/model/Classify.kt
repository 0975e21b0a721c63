/*
 * Response wrapper holding the classification list returned by selectClassify.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class Classify(val voList: List<ClassifyData>)
