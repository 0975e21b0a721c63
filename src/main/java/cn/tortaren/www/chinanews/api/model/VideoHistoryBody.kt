/*
 * Binds BaseBody to ApiConstant.VIDEO_HISTORY_ID by default and adds no fields.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class VideoHistoryBody(interfaceId: String = ApiConstant.VIDEO_HISTORY_ID) : BaseBody(interfaceId)
