package cn.tortaren.www.revision.web

import cn.tortaren.www.chinanews.web.WebActivityShareMediasProvider

/** The share targets of a web page, the same as WebActivity's. */
internal fun createShareMedias(): List<Int> = WebActivityShareMediasProvider()
