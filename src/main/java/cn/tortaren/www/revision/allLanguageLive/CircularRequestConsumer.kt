package cn.tortaren.www.revision.allLanguageLive

/** The consumer of the wheel-menu (circular) request, as AllLiveDetailActivity names it. */
internal typealias CircularRequestConsumer = AllLiveDetailActivityGetCircularRequestClosure
