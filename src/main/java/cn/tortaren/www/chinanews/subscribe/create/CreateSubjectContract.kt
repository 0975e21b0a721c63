/*
 * Pairs the screen listing the user's created subjects with the presenter that loads them; the
 * view gets loading, result and error callbacks.
 */
package cn.tortaren.www.chinanews.subscribe.create

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSub
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody

import www.crionline.cn.library.mvp.view.CriBaseView

interface CreateSubjectContract {

    interface View : CriBaseView<Presenter> {

        fun showLoading()

        fun showMyCreateSub(data: MyCreateSub)

        fun showError(msg: String)
    }


    interface Presenter : BasePresenter<View> {

        fun loadMyCreateSub(body: MyCreateSubBody)
    }
}
