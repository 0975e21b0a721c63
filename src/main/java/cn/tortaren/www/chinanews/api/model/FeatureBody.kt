/*
 * Feature list request; index starts at 0 and size at ApiConstant.LIMIT for paging.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class FeatureBody(interfaceId: String = ApiConstant.FEATURE_ID):BaseBody(interfaceId){
    var feature_id:String? = null
    var index = 0
    var size = ApiConstant.LIMIT
}
