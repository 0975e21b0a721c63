package cn.tortaren.www.chinanews.subscribe.base

import java.io.Serializable

data class EventData(
        val backgroundPic: String,//默认背景图片
        val beginTime: String,//开始时间
        val endTime: String,//结束时间
        val headPic: String,//默认头像
        val introduce: String,//专题介绍
        val name: String,//问答专题名称
        val tel: String //电话

) : Serializable
