/*
 * Builds a new default ShareStatisticsParameter on each call, so no two callers get the same
 * instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.api.ShareStatisticsParameter

internal object OtherNewsDetailActivityMShareStatisticsParameterClosure2 : () -> ShareStatisticsParameter {
    override fun invoke(): ShareStatisticsParameter = ShareStatisticsParameter()
}
