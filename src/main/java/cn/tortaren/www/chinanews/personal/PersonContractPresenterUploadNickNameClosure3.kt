package cn.tortaren.www.chinanews.personal

import io.reactivex.functions.Action

internal object PersonContractPresenterUploadNickNameClosure3 : Action {
    override fun  run() {
        // Nothing to do on completion
    }
}
