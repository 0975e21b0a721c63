/*
 * Forwards every FeedBack call to the wrapped instance by delegation.
 */
package cn.tortaren.www.chinanews.feedback.proxy

import cn.tortaren.www.chinanews.feedback.presenter.FeedBack

class FeedBackProxy(feedBack: FeedBack):FeedBack by feedBack
