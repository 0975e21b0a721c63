package cn.tortaren.www.revision.program

/** The consumer of the wheel-menu (circular) request, as ProgramActivity names it. */
typealias CircularSubscriber = ProgramActivityGetCircularRequestClosure
