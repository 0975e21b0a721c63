package cn.tortaren.www.revision.program

import io.reactivex.functions.Consumer

internal object ProgramActivityGetCircularRequestClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {

    }


}
