/*
 * Initialises OnairCollect on this activity, then sends a JSON object with the given type, the
 * current time formatted as "yyyy-MM-dd HH:mm:ss", and the logged-in userId.
 */
package cn.tortaren.www.chinanews.subscribe.extension

import android.app.Activity

import com.evterio.collect.OnairCollect

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


/**
 * 上报OnAir行为数据
 * @param type 行为类型，如 read
 */
fun Activity.registerOnairCollect(type: String) {
    OnairCollect.init(this)
    val data = JSONObject()
    data.put("type", type)
    data.put("actionTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
    data.put("userId", www.tortaren.cn.library.language.userId)
    OnairCollect.getBehaviorMessage(data)
}
