/*
 * Defines the contract between the new-search subject screen's view and its presenter, where each
 * side is typed by the other through BasePresenter<View> and CriBaseView<Presenter>. The presenter
 * takes the requests: classify loading, the two search variants, and the subscription,
 * sort-detail, praise and favourite operations it inherits. The view receives the outcome of these
 * requests as callbacks, grouped mostly into loading, success and failure sets. The search results
 * arrive in two shapes, and one error callback serves both. A class implementing either interface
 * must provide every listed method.
 */
package cn.tortaren.www.revision.newsearch

import cn.tortaren.www.chinanews.api.NewSearchBody
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.AddFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.CancelFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.PraisePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubSortDetailPresenter
import cn.tortaren.www.chinanews.subscribe.base.SubscriptionPresenter
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.model.SearchResult
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort
import cn.tortaren.www.revision.data.NewSearchList

import www.crionline.cn.library.mvp.view.CriBaseView

interface NewSearchSubjectContract {

    /**
     * Whoever implements this presenter also has to provide every member of the five inherited
     * presenter interfaces, besides the three search methods declared here.
     */
    interface Presenter : BasePresenter<View>, SubscriptionPresenter, SubSortDetailPresenter, PraisePresenter,
            AddFavPresenter, CancelFavPresenter {
        // 获取分类
        fun loadClassify(body: ClassifyBody)
        // 搜索
        fun search(body: SearchBody)
        // 搜索（专题、稿件和资讯）
        fun newSearch(body: NewSearchBody)
    }

    interface View : CriBaseView<Presenter> {
        fun showSortLoading()
        fun showSortLoadSuccess(data: Classify)
        fun showSortLoadFail(msg: String)

        fun showSubLoading()
        /**
         * Success here carries only a topic status string, not a model object, unlike the sort and
         * favourite success callbacks.
         */
        fun showSubLoadSuccess(c_topic_status: String)
        fun showSubLoadFail()

        fun showSortDLoading()
        fun showSortDLoadSuccess(data: SubjectSort)
        fun showSortDLoadFail(msg: String)

        fun showPraiseLoading()
        fun showPraiseLoadSuccess()
        fun showPraiseLoadFail()

        fun showAddFavLoading()
        fun showAddFavSuccess(t: FavoriteData)
        fun showAddFavFail()

        fun showCancelFavLoading()
        fun showCancelFavSuccess(t: FavoriteData)
        fun showCancelFavFail()

        fun showSearchLoading()
        fun showSearchResult(data: SearchResult)
        /**
         * The search result arrives as a NewSearchList here, distinct from showSearchResult's
         * SearchResult, so a view must handle both result shapes.
         */
        fun newShowSearchResult(data: NewSearchList)
        fun showSearchError(msg: String)
    }
}
