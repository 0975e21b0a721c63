/*
 * Binds BaseBody to ApiConstant.TAB_ID by default and adds no fields.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class TabBody(interfaceId: String = ApiConstant.TAB_ID) : BaseBody(interfaceId)
