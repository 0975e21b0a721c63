/*
 * Request body for getAudioListData, carrying the live id, which may be null.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class AudioListBody(c_live_id:String?) : BaseBody(ApiConstant.LIVE_DETAIL_ID){
    var c_live_id:String? = c_live_id
}
