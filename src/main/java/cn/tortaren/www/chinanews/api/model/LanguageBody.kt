/*
 * Binds BaseBody to ApiConstant.LANGUAGE_ID by default and adds no fields.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class LanguageBody(interfaceId: String = ApiConstant.LANGUAGE_ID) : BaseBody(interfaceId)
