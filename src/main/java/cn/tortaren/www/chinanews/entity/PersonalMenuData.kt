package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/*
* 个人中心我的功能
* */
data class PersonalMenuData(

        val cIconName: String? = null,//图标名称 ",
        val cIconUrl: String? = null,//图标地址 ",
        val cOrder: String? = null,//显示顺序",
        val cStatus: String? = null,//状态
        val cTagName: String? = null,
        val id: String? = null,
        val remark: String? = null,
        val remark1: String? = null
) : Serializable
