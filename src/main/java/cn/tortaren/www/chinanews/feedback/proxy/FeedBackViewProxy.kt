/*
 * Delegates XView members to the wrapped view; subclasses supply the FeedBackView side.
 */
package cn.tortaren.www.chinanews.feedback.proxy

import cn.tortaren.www.chinanews.feedback.view.FeedBackView
import www.crionline.cn.crilibrary.fragment.view.XView

abstract class FeedBackViewProxy(xView: XView):XView by xView,FeedBackView
