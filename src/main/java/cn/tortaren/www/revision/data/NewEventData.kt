/*
 * Holds an event's name, phone, pictures and begin and end times, all as Strings, and is
 * Serializable.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class NewEventData(
    val backgroundPic: String,
    val beginTime: String,
    val endTime: String,
    val headPic: String,
    val introduce: String,
    val name: String,
    val tel: String
) : Serializable
