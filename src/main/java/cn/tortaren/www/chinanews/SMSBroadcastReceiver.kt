/*
 * Receives the SMS-received broadcast, joins the bodies of all PDUs in the intent into one text,
 * and passes that text to the registered listener only when it contains "China News".
 * setOnReceivedMessageListener must be called before a matching message arrives.
 */
package cn.tortaren.www.chinanews

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

class SMSBroadcastReceiver : BroadcastReceiver() {

    private var mMessageListener: MessageListener? = null

    private val SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED"

    /**
     * 监听短信接收广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent!!.action == SMS_RECEIVED_ACTION) {
            // 接收到短信
            val objects = intent.extras["pdus"] as Array<*>
            val messageBody = StringBuilder()
            // A multipart message arrives as several PDUs, so their bodies are appended in order
            // to rebuild the full text.
            for (`object` in objects) {
                val message = SmsMessage.createFromPdu(`object` as ByteArray)
                messageBody.append(message.displayMessageBody)
            }
            if (messageBody.contains("China News")) {
                mMessageListener!!.onReceived(messageBody.toString())
            }
        }
    }

    /**
     * 设置短信接收监听器
     */
    fun setOnReceivedMessageListener(messageListener: MessageListener) {
        this.mMessageListener = messageListener
    }

    interface MessageListener {
        fun onReceived(message: String)
    }
}
