/*
 * Comment request body carrying article id, title, comment text and the nickname stored in
 * preferences, copied at construction; paging is fixed at page 1 of up to 1000 items.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant
import www.crionline.cn.crilibrary.application.CoreApp
import www.tortaren.cn.library.util.SpUtil

class CommentBody(interfaceId: String = ApiConstant.COMMENT_ID) : BaseBody(interfaceId) {
    //1：文章，2：图解,3：视频直播id
    var c_article_id: String = "1"
    var c_title: String = ""
    companion object {
        private val nickName: String by SpUtil(CoreApp.instance, "\u6635\u79f0", "")
    }
    var c_nickname: String = nickName
    //评论内容
    var c_comments: String = ""
    val pageNum: String = "1"
    val pageSize: String = "1000"

}
