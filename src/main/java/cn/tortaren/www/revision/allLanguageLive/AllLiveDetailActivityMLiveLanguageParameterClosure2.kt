/*
 * Creates a new LiveLanguageParameter with its default constructor each time it is invoked.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.api.LiveLanguageParameter

/**
 * 语言版式获取参数
 */
internal object AllLiveDetailActivityMLiveLanguageParameterClosure2 : (() -> LiveLanguageParameter) {
    override fun invoke() = LiveLanguageParameter()
}
