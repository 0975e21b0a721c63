package cn.tortaren.www.revision.manylanguages.Test

/** The adapter of the first page of language features; later pages use the same one (its TAG says so). */
typealias NewManyAdapter = NewManyMoreAdapter
