package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

/******************
 *
 * 以下是热点新闻tab中新闻的属性
 *
 * newsContent == newsAbstract
 * isAudioResource == 0 非音频  ==  1 ：音频
 *isImageResource == 0 无图  == 1：非组图 == 2：组图
 * isVideoResource == 0 非视频 == 1视频
 * isFeatureResource == 3：3图 == 0：单图
 * isRelated == 0 ：不相关 == 1专题相关 ==2视频相关 == 3组图相关
 * sourceFlag == 0 ：无来源 ==1腾讯 ==2自有网站 ==3其他
 *
 ***************/



data class News(val newsId:String,
                val newsType:String,
                val newsTitle:String,
                val newsTime:String,
                var newsFrom:String,
                val newsContent:String,
                var iscollection:String,//是否收藏 0 未收藏 1 收藏
                var menuId:String,
                var isPraise:String,//是否点赞
                val praiseNum:String,
                val isAudioResource:String,
                val isImageResource:String, //0无图 1非组图 2组图
                val isVideoResource:String,
                val isFeatureResource:String,// 0单图 3三图
                val isRelated:String,
                val picNum:String,
                val sourceFlag:String,//新闻来源的渠道，0无，1腾讯，2自有网站 3其他
                val newsResource:String,
                val newsHttp:String, //新闻地址
                val picUrlList:List<String>,
                var scale:String,
                var percentage:String):Serializable
