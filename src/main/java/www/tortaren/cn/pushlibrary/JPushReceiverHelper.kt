/*
 * Registers one optional receiver with LocalBroadcastManager for a single action, and later
 * unregisters it. With a null receiver, both methods do nothing.
 */
package www.tortaren.cn.pushlibrary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

class JPushReceiverHelper constructor(private val mContext: Context, private val mBroadcastReceiver: BroadcastReceiver? = null){

    /**
     * 注册接受的信息
     * @param mFlag String
     * @return Unit
     */
    fun registerJPushReceive(mFlag:String){
        val filter = IntentFilter().apply {
            priority = 1000
            addAction(mFlag)
        }
        // One action per call; calling it again adds another registration.
        mBroadcastReceiver?.let { LocalBroadcastManager.getInstance(mContext).registerReceiver(it, filter) }
    }

    /**
     * 取消广播
     * @return Unit
     */
    fun unRegisterJPushReceive(){
        mBroadcastReceiver?.let { LocalBroadcastManager.getInstance(mContext).unregisterReceiver(it) }
    }

}
