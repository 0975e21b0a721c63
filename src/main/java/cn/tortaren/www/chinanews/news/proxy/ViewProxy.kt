/*
 * Forwards every member of XQYView to the wrapped instance through Kotlin class delegation and
 * adds no behaviour of its own.
 */
package cn.tortaren.www.chinanews.news.proxy

import www.crionline.cn.crilibrary.activity.view.XQYView

class ViewProxy(xqyView: XQYView) : XQYView by xqyView
