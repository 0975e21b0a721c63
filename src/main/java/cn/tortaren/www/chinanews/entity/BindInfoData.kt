/*
 * Holds one user's bind flags and open ids for each account type, all mutable.
 */
package cn.tortaren.www.chinanews.entity

/**
 * Only email is nullable; the other ids default to empty strings.
 */
data class BindInfoData (

        var email: String? = null,

        var emailBind: Boolean = false,

        var faceBookBind: Boolean = false,

        var faceBookOpenId: String = "",

        var userId: String = "",

        var weiBoBind: Boolean = false,

        var weiXinBind: Boolean = false,

        var weiboOpenId: String = "",

        var weixinOpenId: String = ""

)
