package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 *
 * @param cChannel: 语言版本
 * @param cUserId:用户id
 * @param id:id
 * @param lastSignDate:上一次签到时间
 * @param nIntegrationTotal:积分
 * @param nScaleTotal:等级
 * @param nSignDay:连续签到时间
 *  @param str1:备用1。保存用户名
 * @param str2:备用2。保存用户头像
 */
data class LevelIntegral(
    val cChannel:String,
    val cUserId:String,
    val id:String,
    val lastSignDate:String,

    val nIntegrationTotal:String,


    val nScaleTotal:String,

    val nSignDay:String,
    val str1:String,

    val str2:String
):Serializable
