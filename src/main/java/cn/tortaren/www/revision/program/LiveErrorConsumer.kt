package cn.tortaren.www.revision.program

/** Error consumer of the radio-list request in ProgramActivity.onCreate, as ProgramActivity names it. */
internal typealias LiveErrorConsumer = ProgramActivityOnCreateClosure3
