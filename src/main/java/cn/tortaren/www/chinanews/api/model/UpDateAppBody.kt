/*
 * Binds BaseBody to ApiConstant.UPDATE_VERSION_ID by default and adds no fields.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class UpDateAppBody(interfaceId: String = ApiConstant.UPDATE_VERSION_ID) : BaseBody(interfaceId)
