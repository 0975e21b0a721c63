/*
 * Holds one comment record with every field as a string, counts and time included; CommentAdapter
 * shows only avatar, nickname, text and time.
 */
package cn.tortaren.www.chinanews.detail.fragment.model

data class Comment(val id: String,
                   val cArticle: String,
                   val cUserId: String,
                   val nCommentNum: String,
                   val tCommentTime: String,
                   val cComments: String,
                   val cReview: String,
                   val cNickName: String,
                   val cAvatar: String,
                   val isEmpty: String)
