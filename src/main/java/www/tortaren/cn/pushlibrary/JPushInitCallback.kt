/*
 * Wraps JPushInterface in default interface methods for setting up push, pausing and resuming it,
 * reading the url from a push message, and installing a custom notification layout. An implementer
 * only supplies isOpenJPushDebugMode, which each init overload reads before calling
 * JPushInterface.init. The parameterless startPush and stopPush need the implementer itself to be
 * an Application.
 */
package www.tortaren.cn.pushlibrary

import android.app.Application
import android.content.Context
import android.os.Bundle

import cn.jpush.android.api.CustomPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import org.json.JSONException
import org.json.JSONObject

/**
 * 初始化
 */
interface JPushInitCallback {

    /**
     * 是否开启调试模式
     * @return Boolean
     */
    fun isOpenJPushDebugMode():Boolean

    /**
     * 在Application的onCreate方法中调用初始化，初始化后推送处于停止状态，入口参数为Application
     * @param mApplication Application
     */
    fun JPushInit(mApplication: Application){
        JPushInterface.setDebugMode(isOpenJPushDebugMode())
        JPushInterface.init(mApplication)
        // Stopping right after init leaves push paused until a startPush call resumes it.
        JPushInterface.stopPush(mApplication)
    }

    /**
     * 初始化并设置标签
     * @param mApplication Application
     * @param mTags String
     */
    fun JPushInit(mApplication:Application, mTags:String){
        JPushInterface.setDebugMode(isOpenJPushDebugMode())
        JPushInterface.init(mApplication)
        // Unlike the other overload, push is left running; the single tag is sent as a one-element
        // set with sequence number 1.
        JPushInterface.setTags(mApplication, 1, hashSetOf(mTags))
    }

    /**
     * 启动Push，在Application的onCreate中调用
     * @param mApplication Application
     */
    @Deprecated(message = "请用startPush()", replaceWith = ReplaceWith(""))
    fun startPush(mApplication: Application){
        // Resumes only when push is currently stopped.
        if(JPushInterface.isPushStopped(mApplication)){
            JPushInterface.resumePush(mApplication)
        }
    }
    /**
     * 启动Push，在Application的onCreate中调用
     */
    fun startPush(){
        // Throwable is not an Exception, so a catch (Exception) around this call will not catch
        // it.
        if(this !is Application)
            throw Throwable("请使用Application调用该方法")
        // Resumes with no isPushStopped check, unlike the deprecated overload.
        JPushInterface.resumePush(this as Application)
    }
    @Deprecated(message = "请用stopPush()", replaceWith = ReplaceWith(""))
    fun stopPush(mApplication: Application){
        JPushInterface.stopPush(mApplication)
    }
    /**
     * 停止Push,在Application的onCreate中调用
     */
    fun stopPush() {
        if(this !is Application)
            throw Throwable("请使用Application调用该方法")
        JPushInterface.stopPush(this as Application)
    }

    /**
     * 接受极光的推送消息
     * @param mBundle Bundle
     * @return String
     */
    @Throws(JSONException::class)
    fun receiveJPushMessage(mBundle: Bundle):String{

        // A missing extra gives empty text, which JSONObject rejects with the declared
        // JSONException.
        val bundleStr = mBundle.getString(JPushInterface.EXTRA_EXTRA, "")
        val bundleJSONObject = JSONObject(bundleStr)
        // Yields an empty string when the JSON has no "url" key.
        return bundleJSONObject.optString("url")
    }

    /**
     * 设置自定义推送通知样式
     * @param mContext Context
     * @param ids IntArray
     * @param mLayoutRes Int
     */
    fun setJPushNotificationStyle(mContext: Context, mLayoutRes: Int, vararg ids:Int){
        // ids needs at least five entries: 0 to 2 go to the constructor, 3 is the status-bar
        // drawable and 4 the layout icon. Fewer entries throw ArrayIndexOutOfBoundsException.
        val builder = CustomPushNotificationBuilder(mContext, mLayoutRes, ids[0], ids[1], ids[2]).apply {
            statusBarDrawable = ids[3]
            layoutIconDrawable = ids[4]
        }

        /**
         * 使用用户自定义的 Style 布局
         */
        JPushInterface.setPushNotificationBuilder(2, builder)
    }

}
