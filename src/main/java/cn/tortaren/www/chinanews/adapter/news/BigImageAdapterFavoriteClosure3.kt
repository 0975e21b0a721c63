package cn.tortaren.www.chinanews.adapter.news

import io.reactivex.functions.Action

internal object BigImageAdapterFavoriteClosure3 : Action {
    override fun run() {
        // Nothing to do on completion
    }

}
