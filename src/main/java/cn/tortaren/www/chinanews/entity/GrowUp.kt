/*
 * One scored record whose fields, score and timestamp included, are all non-null Strings.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class GrowUp(
        val cChannel: String,
        val cScaleDescription: String,
        val cUserId: String,
        val creatTime: String,
        val id: String,
        val nScaleScore: String,
        val str1: String,
        val str2: String
): Serializable
