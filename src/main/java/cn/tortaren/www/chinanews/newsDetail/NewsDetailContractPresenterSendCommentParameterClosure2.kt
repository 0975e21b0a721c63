/*
 * Builds a new SendCommentParameter each time invoke is called, so each caller gets its own
 * instance.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.api.SendCommentParameter

object NewsDetailContractPresenterSendCommentParameterClosure2 : Function0<SendCommentParameter> {
    override fun invoke(): SendCommentParameter {
        return SendCommentParameter()
    }
}
