/*
 * Creates a new NewRadioListParameter with its default constructor on each invocation.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.api.NewRadioListParameter

/**
 * 电台列表参数
 */
internal object AllLiveDetailActivityMNewRadioListParameterClosure2 : (() -> NewRadioListParameter){
    override fun invoke() = NewRadioListParameter()
}
