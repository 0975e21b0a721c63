package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

/*************************
 *
 *内容中心模块下 Banner下所有的数据
 *
 *******/

data class NewsContentList(val name:String, val scale:String, val percentage:String, val returnEntrie:List<News>):Serializable
