package cn.tortaren.www.revision.follow

/** The live page of a banner ("webUrl" extra), as the Follow tab names it. */
typealias NewsWebviewActivity = cn.tortaren.www.revision.web.NewWebActivity
