/*
 * Fixes interface id menu_02; all six fields are non-null strings with preset defaults.
 */
package cn.tortaren.www.chinanews.api

/**
 * A no-argument call yields tag_id 100, c_flag 1, c_desc 12 and c_language_code zh.
 */
class SubMenuParameter(var tag_id: String = "100",
                       var c_flag: String = "1",
                       var c_desc: String = "12",
                       var tag_name: String = "直播",
                       var tag_status: String = "1",
                       var c_language_code: String = "zh") :
    RequestCommonParameter(mInterfaceId = "menu_02")
