/*
 * Paged request for method id live_09, with limit defaulting to "10".
 */
package cn.tortaren.www.chinanews.api

class NewRadioListParameter(
    var c_menu_id: String? = null,
    var index: String? = null,
    var limit: String = "10"
) : RequestCommonParameter(c_method_id = "live_09")
