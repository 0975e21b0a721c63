package cn.tortaren.www.revision.program

/** The wheel's item-selected listener, as ProgramActivityGetCircularRequestClosure names it. */
internal typealias ProgramActivityGetCircularRequestClosure1x1 = WheelItemSelectListener
