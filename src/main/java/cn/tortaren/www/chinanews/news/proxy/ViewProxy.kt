package cn.tortaren.www.chinanews.news.proxy

import www.tortaren.cn.crilibrary.activity.view.XQYView

class ViewProxy(xqyView: XQYView) : XQYView by xqyView
