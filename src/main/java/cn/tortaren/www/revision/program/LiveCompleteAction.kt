package cn.tortaren.www.revision.program

/** Completion action of the radio-list request in ProgramActivity.onCreate, as ProgramActivity names it. */
internal typealias LiveCompleteAction = ProgramActivityOnCreateClosure4
