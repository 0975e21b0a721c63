package cn.tortaren.www.revision.recommend

import cn.tortaren.www.chinanews.api.ShareStatisticsParameter

/**
 * Creates the share statistics request body.
 */
internal fun ShareStatisticsParameterInit(): ShareStatisticsParameter = ShareStatisticsParameter()
