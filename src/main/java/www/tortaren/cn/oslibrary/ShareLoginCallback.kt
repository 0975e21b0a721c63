package www.tortaren.cn.oslibrary

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK

/**
 * 各个分享平台的登录工具
 */
interface ShareLoginCallback:PlatformActionListener {

    /**
     * 已授权时注销并返回头像和用户名，否则发起授权并返回空值对
     * @param mPlatform String
     * @return Pair<String, String>
     */
    fun isAuthValid(mPlatform: String) : Pair<String, String>{
        val platform = ShareSDK.getPlatform(mPlatform)
        return if (platform.isAuthValid) {
            val userInfo = Pair(platform.db.userIcon, platform.db.userName)
            signOut(mPlatform)
            userInfo
        }else {
            platform.platformActionListener = this
            platform.showUser(null)
            Pair("", "")
        }
    }
    /**
     * 注销
     * @param mPlatform String
     * @return Unit
     */
    fun signOut(mPlatform: String){
        val platform = ShareSDK.getPlatform(mPlatform)!!
        platform.removeAccount(true)
    }
    /**
     * 复写登录失败
     *
     * @param platform Platform?
     * @param errorCode Int
     * @param throwable Throwable?
     */
    fun loginFailed(platform: Platform?, errorCode: Int, throwable: Throwable?)

    /**
     * 复写登录的取消
     * @param platform Platform?
     * @param errorCode Int
     */
    fun loginCancel(platform: Platform?, errorCode: Int)
    /**
     * 登录成功 复写该方法 获取登录成功后的信息
     * @param platform Platform?
     * @param errorCode Int
     * @param hashMap HashMap<String, Any>?
     */
    fun loginSuccess(platform: Platform?, errorCode: Int, hashMap: HashMap<String, Any>?)
    override fun onComplete(platform: Platform?, errorCode: Int, hashMap: HashMap<String, Any>?) {
        loginSuccess(platform, errorCode, hashMap)
    }

    override fun onCancel(platform: Platform?, errorCode: Int) {
        loginCancel(platform, errorCode)
    }

    override fun onError(platform: Platform?, errorCode: Int, throwable: Throwable?) {
        loginFailed(platform, errorCode, throwable)
    }
}
