/*
 * Request parameters for the brokeNew interface; all six fields default to null until the caller
 * sets them.
 */
package cn.tortaren.www.chinanews.api

class TipOffParameter(
        var c_user_name: String? = null,
        var c_content: String? = null,
        var c_contact: String? = null,
        var pic_url: String? = null,
        var pic_url_two: String? = null,
        var pic_url_three: String? = null
) : RequestCommonParameter(c_interface = "brokeNew")
