/*
 * A data class that holds the msg and ret strings, and is the type CreateSubject wraps.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class CreateSubjectModel(
    var msg: String,
    var ret: String
)
