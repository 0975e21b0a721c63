/*
 * Fixes interface id subscribe_10; shareId and userId are non-null strings with preset defaults.
 */
package cn.tortaren.www.chinanews.api

class SubBannerParameter(var shareId: String = "YOUR_SHARE_ID",
                         var userId: String = "YOUR_USER_ID") :
    RequestCommonParameter(mInterfaceId = "subscribe_10")
