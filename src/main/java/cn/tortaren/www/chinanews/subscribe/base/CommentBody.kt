/*
 * Mutable request body for comment calls that passes its interface id, "comment_01" by default, up
 * to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class CommentBody(interfaceId: String = "comment_01") : RequestCommonParameter(interfaceId = interfaceId) {

    var c_article_id = "1"//稿库内容id
    var c_title = ""//标题
    var c_nickname = ""//昵称
    var c_comments = ""//评论内容
    /**
     * Paging defaults to page "1" with "20" items, both sent as strings.
     */
    var pageNum = "1"
    var pageSize = "20"
    var c_url = ""//url
    var c_menu_id = ""//栏目id

    companion object
}
