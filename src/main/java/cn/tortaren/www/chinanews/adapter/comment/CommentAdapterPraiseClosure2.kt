package cn.tortaren.www.chinanews.adapter.comment

import io.reactivex.functions.Consumer

object CommentAdapterPraiseClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
