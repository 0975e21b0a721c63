/*
 * Defines both sides of the created-subject screen. The presenter takes a request body, and the
 * view receives a loading signal, an error message or the MyCreateSub result.
 */
package cn.tortaren.www.revision.creatsubject

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSub
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody

import www.crionline.cn.library.mvp.view.CriBaseView

interface NewCreateSubjectContract {

    interface View : CriBaseView<Presenter> {
        fun showLoading()
        fun showError(msg:String)
        fun showMyCreateSub(data: MyCreateSub)
    }

    interface Presenter : BasePresenter<View> {
        fun loadMyCreateSub(body: MyCreateSubBody)
    }
}
