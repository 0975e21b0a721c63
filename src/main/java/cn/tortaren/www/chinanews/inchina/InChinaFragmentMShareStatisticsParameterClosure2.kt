/*
 * Each call returns a new default-constructed ShareStatisticsParameter.
 */
package cn.tortaren.www.chinanews.inchina

import cn.tortaren.www.chinanews.api.ShareStatisticsParameter

internal object InChinaFragmentMShareStatisticsParameterClosure2 : () -> ShareStatisticsParameter {
    override fun invoke() = ShareStatisticsParameter()
}
