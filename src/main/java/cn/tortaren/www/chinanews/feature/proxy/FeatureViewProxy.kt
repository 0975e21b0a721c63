/*
 * Wraps a FeatureView and forwards all members to it through delegation.
 */
package cn.tortaren.www.chinanews.feature.proxy

import cn.tortaren.www.chinanews.feature.view.FeatureView

class FeatureViewProxy(featureView: FeatureView): FeatureView by featureView{


}
