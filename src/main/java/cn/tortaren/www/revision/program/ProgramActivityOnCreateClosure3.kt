package cn.tortaren.www.revision.program

import io.reactivex.functions.Consumer

internal object ProgramActivityOnCreateClosure3 : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }


}
