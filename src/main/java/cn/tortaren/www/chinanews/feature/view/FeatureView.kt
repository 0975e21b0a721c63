/*
 * Exposes an id string and the hosting FeatureFragment to presenters.
 */
package cn.tortaren.www.chinanews.feature.view

import cn.tortaren.www.chinanews.feature.FeatureFragment

interface FeatureView {
    val newId: String
    val mContext: FeatureFragment
}
