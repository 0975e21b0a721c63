/*
 * Each call returns a new default-constructed ReadNewsDetailParameter.
 */
package cn.tortaren.www.chinanews.inchina

import cn.tortaren.www.chinanews.api.ReadNewsDetailParameter

internal object InChinaFragmentMReadNewsDetailParameterClosure2 : () -> ReadNewsDetailParameter {
    override fun invoke() = ReadNewsDetailParameter()
}
