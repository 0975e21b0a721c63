package cn.tortaren.www.chinanews.api

import java.util.ArrayList
import java.util.HashMap

/**
 * @describe 栏目编辑请求参数
 * @param enableList 启用的栏目
 * @param disableList 停用的栏目
 */
class MenuEditParameter(
    var enableList: ArrayList<HashMap<String, String>>? = null,
    var disableList: ArrayList<HashMap<String, String>>? = null
) :
    RequestCommonParameter(c_method_id = "columnChoice_02")
