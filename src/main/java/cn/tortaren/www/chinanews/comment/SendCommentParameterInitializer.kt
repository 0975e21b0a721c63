/*
 * Each call returns a new default SendCommentParameter, so callers never share one instance.
 */
package cn.tortaren.www.chinanews.comment

import cn.tortaren.www.chinanews.api.SendCommentParameter

object SendCommentParameterInitializer : () -> SendCommentParameter {
    override fun invoke(): SendCommentParameter = SendCommentParameter()
}
