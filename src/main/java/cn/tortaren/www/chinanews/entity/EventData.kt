/*
 * Holds an event's name, introduction, images, phone number and time range, all as required
 * non-null strings.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class EventData(
        val backgroundPic: String,
        val beginTime: String,
        val endTime: String,
        val headPic: String,
        val introduce: String,
        val name: String,
        val tel: String) : Serializable
