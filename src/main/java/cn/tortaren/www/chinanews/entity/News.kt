/*
 * Holds one news entry of any kind as a single Java-serializable record, including the entries
 * grouped into browsing history, which use the year-month, click-time and status fields. Most
 * fields are nullable strings defaulting to null, and even the flags are strings, while isTop is a
 * nullable Boolean. The fields returnEntrie and labelNews hold further News objects, so one item
 * can carry its child list.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Every parameter has a default, so News() builds an empty item that setters can fill. Only
 * radioNum ("0") and featureType ("") start non-null. The generated equals and hashCode cover all
 * these fields, so changing a var field changes the hash of an item already held in a hash-based
 * set or map. Serializing it fails unless every non-null nested EventData, Lives and LabelList is
 * itself Serializable.
 */
data class News(

        var isEnd: String? = null,
        var id: String? = null,
        var audioUrl: String? = null,
        var sort: String? = null,
        var brief: String? = null,


        var isAudioResource: String? = null,
        var menuId: String? = null,
        var isVideoResource: String? = null,
        var isImageResource: String? = null,
        val isRelated         : String? = null,
        val bigPhotoState: String? = null,
        val bigPhotoUrl: String? = null,
        val sourceFlag: String? = null,
        var newsHttp       : String? = null,
        var newsId         : String? = null,
        var isAutoPraise: String? = null,
        var newsTime       : String? = null,
        var newsTitle      : String? = null,
        var newsFeatureName: String? = null,
        var newsType       : String? = null,
        var newsResource: String? = null,
        var newsFrom: String? = null,
        var newsContent: String? = null,
        var name           : String? = null,
        val liveStatus       : String? = null,
        var isPraise         : String? = null,
        var iscollection     : String? = null,
        var duration: String? = null,
        var radioHttp        : String? = null,
        var language: String? = null,
        var range: String? = null,
        var commentUserCount: String? = null,
        var commentCount: String? = null,
        var picNum: String? = null,
        var picUrlList: MutableList<String>? = null,

        var event: EventData? = null,    //事件用到的数据  全部字段


        var returnLiveAudioInfo: Lives? = null,


        var backgroundPic: String? = null, //专栏背景图
        var articleCount: String? = null,  //文章数量

        var yearAndMonth: String? = null,  // 2019-02
        var clickTime: String? = null,     // "09:35"
        var status: String? = null,        // -1: 浏览历史中年月分组的标题


        var radioNum: String="0", //正在直播的 广播号

        var scale: String? = null,  //投票列表显示比例
        var percentage: String? = null, //投票详情显示百分比

        var isTop: Boolean? = null,  //首页置顶标记

        //手动添加数据
        var featureType: String = "", //判断直播类型 获取频道直播喝评论图片轮播


        var returnEntrie: MutableList<News>? = null,     //专栏:  新闻列表, 栏目: 属下新闻列表


        var labelNews: ArrayList<News>? = null,   //列表中每条新闻下的相关观点 item

        //事件中的含有话题的新闻item
        var  labelLists: List<LabelList>? = null,

        //发现页构造的新闻
        var digest: String? = null,
        var picUrl: String? = null,
        var workFlowInstanceId: String? = null


) : Serializable
