/*
 * Enum listing the five share platforms a caller can name.
 */
package www.tortaren.cn.oslibrary

/**
 *分享平台名称的枚举
 */
enum class PlatformName{
    FACEBOOK, TWITTER, WECHAT, SINA, LINE
}
