/*
 * Base request fields under the avatar-upload interface id, with no extra fields.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class AvatarBody(interfaceId: String = ApiConstant.UPLOAD_HEAD_ID) : BaseBody(interfaceId)
