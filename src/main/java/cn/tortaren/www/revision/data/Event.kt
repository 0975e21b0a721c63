/*
 * Serializable record of seven optional strings; begin and end times and phone stay plain text,
 * null by default.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class Event(
        val backgroundPic: String? = null,
        val beginTime: String? = null,
        val endTime: String? = null,
        val headPic: String? = null,
        val introduce: String? = null,
        val name: String? = null,
        val tel: String? = null) : Serializable
