/*
 * Declares the contract between the subject-type detail screen and its presenter. The View gets
 * loading, success and failure callbacks for three separate requests: the type's subjects, the
 * classify data and a subscription change. The Presenter joins the shared base, subscription and
 * sort-detail presenters and adds loadClassify.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubSortDetailPresenter
import cn.tortaren.www.chinanews.subscribe.base.SubscriptionPresenter
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort

import www.crionline.cn.library.mvp.view.CriBaseView

class TypeDetailContract {

    interface View : CriBaseView<Presenter> {

        fun showTypeLoading()

        fun showTypeLoadSuccess(data: SubjectSort)

        fun showTypeLoadFail(msg : String)

        fun showSortLoading()

        fun showSortLoadSuccess(data : Classify)

        fun showSortLoadFail(msg: String)

        fun showSubLoading()
        fun showSubSuccess()
        fun showSubFail()
    }

    interface Presenter : BasePresenter<View>, SubscriptionPresenter, SubSortDetailPresenter {
        fun loadClassify(body: ClassifyBody)
    }
}
