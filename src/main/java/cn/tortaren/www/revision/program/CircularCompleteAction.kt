package cn.tortaren.www.revision.program

/** Completion action of the wheel-menu (circular) request, as ProgramActivity names it. */
internal typealias CircularCompleteAction = ProgramActivityGetCircularRequestClosure3
