/*
 * Wraps the message string delivered to the feedback request's observer.
 */
package cn.tortaren.www.chinanews.feedback.model

data class FeedBackMessage(val msg:String)
