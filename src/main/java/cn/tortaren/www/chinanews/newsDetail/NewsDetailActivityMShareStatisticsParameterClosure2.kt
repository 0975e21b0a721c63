/*
 * Returns a new ShareStatisticsParameter on every call, so callers never share one instance.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.api.ShareStatisticsParameter

object NewsDetailActivityMShareStatisticsParameterClosure2: () -> ShareStatisticsParameter {

    override fun invoke(): ShareStatisticsParameter {
        return ShareStatisticsParameter()
    }
}
