/*
 * Receives JPush tag-operation results and logs each one's tags, sequence number and error code at
 * error level.
 */
package cn.tortaren.www.chinanews

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

class MyJPushMessageReceiver : JPushMessageReceiver() {



    /**
     * Only delegates; tag checks are not logged.
     */
    override fun onCheckTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onCheckTagOperatorResult(p0, p1)
    }

    override fun onTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onTagOperatorResult(p0, p1)
        Log.e("-----","---${p1!!.tags}--${p1.sequence}---${p1.errorCode}----")
    }

}
