/*
 * Holds one comment's fields as nullable strings and nests further Comment objects in list, so a
 * whole tree serializes together.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Only isEmpty must be passed; nCommentNum, isPraise and praiseNum are var, so they can change
 * after construction.
 */
data class Comment(val id: String? = null,
                   val cArticle: String? = null,
                   val cUserId: String? = null,
                   var nCommentNum: String? = null,
                   val tCommentTime: String? = null,
                   val cComments: String? = null,
                   val cReview: String? = null,
                   val cNickName: String? = null,
                   val cAvatar: String? = null,
                   var isPraise: String? = null,
                   var praiseNum: String? = null,
                   val list: List<Comment>? = null,
                   val isEmpty: String,
                   val commentPicUrl:String? = null) : Serializable
