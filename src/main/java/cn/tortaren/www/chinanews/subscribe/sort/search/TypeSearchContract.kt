/*
 * Declares the contract for the category search screen. The view receives the loaded AllSort, a
 * loading notice and a failure message. The presenter only combines BasePresenter over this View
 * with SubAllSortPresenter.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubAllSortPresenter
import cn.tortaren.www.chinanews.subscribe.model.AllSort

import www.crionline.cn.library.mvp.view.CriBaseView

class TypeSearchContract{

    interface View: CriBaseView<Presenter>{
        fun showLoadSortList(t:AllSort)
        fun showLoading()
        fun showLoadFail(msg:String)
    }

    interface Presenter: BasePresenter<View>, SubAllSortPresenter{

    }
}
