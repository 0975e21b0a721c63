/*
 * Wraps a Feature and forwards every call to it through Kotlin delegation.
 */
package cn.tortaren.www.chinanews.feature.proxy

import cn.tortaren.www.chinanews.feature.presenter.Feature

class FeatureProxy(feature: Feature) : Feature by feature
