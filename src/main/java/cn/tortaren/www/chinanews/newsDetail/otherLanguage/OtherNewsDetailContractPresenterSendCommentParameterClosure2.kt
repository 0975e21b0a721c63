/*
 * A singleton function object that returns a freshly constructed SendCommentParameter on every
 * invoke, so no two calls share an instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.api.SendCommentParameter

object OtherNewsDetailContractPresenterSendCommentParameterClosure2 : () -> SendCommentParameter {
        override fun invoke(): SendCommentParameter = SendCommentParameter()
    }
