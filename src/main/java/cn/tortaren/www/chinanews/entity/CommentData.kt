/*
 * Holds one comment record as nullable strings, each defaulting to null so an instance can be
 * built from partial data; even count-like and time-like values such as nCommentNum and
 * tCommentTime stay strings.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Java serialization works for the whole record because every field is a String.
 */
data class CommentData(
    var cArticle: String? = null,
    var cComments: String? = null,
    var cNewsFrom: String? = null,
    var cNewsResource: String? = null,
    var cNewsType: String? = null,
    var cNickName: String? = null,
    var cParentId: String? = null,
    var cPicUrl: String? = null,
    var cReview: String? = null,
    var cTitle: String? = null,
    var cUrl: String? = null,
    var cUserId: String? = null,
    var cUserImage: String? = null,
    var id: String? = null,
    var isEmpty: String? = null,
    var nCommentNum: String? = null,
    var tCommentTime: String? = null,
    var cLiveCoverUrl: String? = null,
    var cLiveName: String? = null,
    var cLiveId: String? = null,
    var cLiveDesc: String? = null
) : Serializable
