package cn.tortaren.www.revision.program

/** Error consumer of the wheel-menu (circular) request, as ProgramActivity names it. */
internal typealias CircularErrorConsumer = ProgramActivityGetCircularRequestClosure2
