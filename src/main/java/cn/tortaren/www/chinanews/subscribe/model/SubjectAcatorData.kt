/*
 * Each SubjectAcatorData entry holds a single String value, cAvator.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class SubjectAcatorData(
    var cAvator: String
)
