package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 *
 * @param voList:等级积分data
 */
data class LevelIntegralData (
        val voList:List<LevelIntegral>?=null):Serializable
