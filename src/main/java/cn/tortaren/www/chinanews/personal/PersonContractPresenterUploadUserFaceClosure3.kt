package cn.tortaren.www.chinanews.personal

import io.reactivex.functions.Action

internal object PersonContractPresenterUploadUserFaceClosure3 : Action {
    override fun run() {
        // Nothing to do on completion
    }
}
