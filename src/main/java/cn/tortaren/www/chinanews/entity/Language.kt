package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * package_name:cn.tortaren.www.chinanews.entity
 */
data class Language(
    val id: String? = null,
    val language: String? = null,// 语种名称
    val isflag: String? = null,
    val hasClicked:Boolean=false,//判断当前有没有被点击过
    val reverse: String? = null,//是否反语种按钮
    val discussable: String? = null,//是否可以进入讨论模式
    val chineseName: String? = null, // 中文名字
) : Serializable
