package cn.tortaren.www.chinanews.feature.view

import cn.tortaren.www.chinanews.feature.FeatureFragment

interface FeatureView {
    fun getNewId(): String
    val mContext: FeatureFragment
}
