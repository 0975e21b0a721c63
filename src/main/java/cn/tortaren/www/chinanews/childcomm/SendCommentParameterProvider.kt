/*
 * Acts as a function object, so each call builds a new SendCommentParameter with default
 * constructor arguments.
 */
package cn.tortaren.www.chinanews.childcomm

import cn.tortaren.www.chinanews.api.SendCommentParameter

/**
 * Supplies an empty parameter.
 * This is used to obtain parameter lazily.
 */
internal object SendCommentParameterProvider : () -> SendCommentParameter {
  override fun invoke(): SendCommentParameter {
    return SendCommentParameter()
  }
}
