package www.tortaren.cn.oslibrary

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK

interface ShareCallback{
    /**
     * 调起分享
     * @param mShareParams Platform.ShareParams   分享包含的参数
     *
     * @param mPlatformName String   分享平台
     */
    fun goToShare(mShareParams:Platform.ShareParams, mPlatformName: String) {
        val platform = ShareSDK.getPlatform(mPlatformName)
        platform.platformActionListener = object :PlatformActionListener{
            override fun onComplete(platform: Platform?, errorCode: Int, hashMap: HashMap<String, Any>?) {
                shareSuccess(mPlatformName)
            }

            override fun onCancel(platform: Platform?, errorCode: Int) {
                shareCancel(mPlatformName)
            }

            override fun onError(platform: Platform?, errorCode: Int, throwable: Throwable?) {
                shareFail(platform, errorCode, throwable)
            }
        }
        platform.share(mShareParams)
    }
    /**
     * 复写分享成功的回调
     *
     * @param mPlatformName 发起分享的平台名，用于判断分享的平台
     * @return Unit
     */
    fun shareSuccess(mPlatformName: String)
    /**
     * 复写取消分享的回调
     * @param mPlatformName 发起分享的平台名，用于判断分享的平台
     *
     */
    fun shareCancel(mPlatformName: String)
    /**
     * 复写分享失败的回调
     * @param platform Platform?
     * @param errorCode Int
     * @param throwable Throwable?
     */
    fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?)
}
