package cn.tortaren.www.chinanews.api

import www.tortaren.cn.library.language.nickName

/**
 * @Description： 发表评论
 **/
class SendCommentParameter(
    var c_nickname: String = nickName,
    var c_article_id: String? = null,
    var c_title: String? = null,
    var c_url: String? = null,
    var pid: String? = null,
    var c_pic: String? = null,
    var c_menu_id: String? = null,
    var c_comments: String? = null
): RequestCommonParameter(interfaceId = "comment_02")
