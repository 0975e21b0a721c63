/*
 * Fixes interface id event_01; all four fields are mutable and start null.
 */
package cn.tortaren.www.chinanews.api

class SignInParameter(var c_event_name: String? = null,
                      var c_article_id: String? = null,
                      var c_reg_tel: String? = null,
                      var c_reg_name: String? = null):
    RequestCommonParameter(mInterfaceId = "event_01")
