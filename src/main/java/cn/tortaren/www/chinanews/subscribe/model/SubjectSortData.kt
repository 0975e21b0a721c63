/*
 * Holds one record of twenty-two values as a mutable data class; all are strings except
 * tCreateTime and tUpdateTime, which are Long.
 */
package cn.tortaren.www.chinanews.subscribe.model

/**
 * No parameter is nullable or has a default, so callers must supply every value; equals and
 * hashCode use all properties, which are var, so changing one breaks hash-based lookups.
 */
data class SubjectSortData(
    var cName: String,
    var cPicUrl: String,
    var cStatus: String,
    var cSubjectId: String,
    var cCount: String,
    var cIntro: String,
    var id: String,
    var cCreateClientUser: String,
    var cCreateSystemUser: String,
    var cExpression: String,
    var cFlag: String,
    var cKeywords: String,
    var cOrder: String,
    var cReview: String,
    var cUpdateUser: String,
    var nStable: String,
    var tCreateTime: Long,
    var tDynamicTime: String,
    var tStableEndTime: String,
    var tStableStartTime: String,
    var tUpdateTime: Long,
    var uStatus: String
)
