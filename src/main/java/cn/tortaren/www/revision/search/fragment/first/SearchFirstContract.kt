/*
 * Holds the view and presenter contracts for the first search screen. When created, the presenter
 * loads the stored search history through SearchDao, shows the "more history" link only for a long
 * list, and hands the whole list to the view's tag group. The view exposes its widgets as
 * properties, so the presenter writes to them directly and needs the view's layout to be in place
 * before onCreate runs.
 */
package cn.tortaren.www.revision.search.fragment.first

import android.content.Context
import android.widget.TextView

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.db.SearchDao
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.widget.TagGroup
import cn.tortaren.www.revision.data.TangramList

import javax.inject.Inject

import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class SearchFirstContract {
    /**
     * These are the only view members the presenter touches.
     */
    interface View : CriBaseView<Presenter> {
        fun search(body : SearchBody)

        val tvMoreHistory : TextView

        val mTagGroup : TagGroup
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView : View) :
        CriBasePresenter<cn.tortaren.www.revision.search.fragment.first.SearchFirstContract.View, TangramList> {

        override fun onCreate() {
            val dao =
                SearchDao.getInstance(ChinaNewsApp.mInstance as Context)

            // History is read once per onCreate, so later changes appear only after the presenter
            // is created again.
            val searchHistory = dao.searchHistory
            // The "more history" link is only shown when there are more than 10 entries
            if (searchHistory.size > 10) {
                // For example, 11 entries make the link visible, while exactly 10 hide it.
                mView.tvMoreHistory.visibility = android.view.View.VISIBLE
            } else {
                mView.tvMoreHistory.visibility = android.view.View.GONE
            }
            // The full list is passed in: the threshold only controls the link and does not trim
            // the tags.
            mView.mTagGroup.setTags(searchHistory)
        }

        override fun onDestroy() {
            TODO("not implemented")
        }

        override fun onFail(e: Throwable) {
            TODO("not implemented")
        }

        override fun onSuccess() {
            TODO("not implemented")
        }

        override fun onRequest(entity: TangramList, mDataTag: DataTag) {
            TODO("not implemented")
        }

    }
}
