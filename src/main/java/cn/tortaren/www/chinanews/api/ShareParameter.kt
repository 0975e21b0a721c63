/*
 * Fixes interface id share_03; share_to and share_url both start null.
 */
package cn.tortaren.www.chinanews.api

class ShareParameter(var share_to: String? = null,
                     var share_url: String? = null)
    : RequestCommonParameter(mInterfaceId = "share_03")
