/*
 * Defines the search screen's MVP pair. The Presenter starts the classify, hot-ranking and search
 * requests, and inherits the subscription, sort-detail, praise and favourite actions from the base
 * presenter interfaces. The View receives the outcome of each request, mostly through a loading,
 * success and failure triplet per operation. The presenter calls the loading callback when it
 * starts a request, and calls a success or failure callback when the request ends.
 */
package cn.tortaren.www.chinanews.subscribe.search

import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.AddFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.CancelFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.PraisePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubSortDetailPresenter
import cn.tortaren.www.chinanews.subscribe.base.SubscriptionPresenter
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemModel
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.model.SearchResult
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort

import www.crionline.cn.library.mvp.view.CriBaseView

interface SearchSubjectContract {

    /**
     * Adds three search-screen requests to the inherited operations. Each request takes a body
     * object that the implementation passes unchanged to the network service.
     */
    interface Presenter : BasePresenter<View>, SubscriptionPresenter, SubSortDetailPresenter, PraisePresenter,
            AddFavPresenter, CancelFavPresenter {
        // 获取分类
        fun loadClassify(body: ClassifyBody)
        // 热门搜索
        fun loadRankData(body: RankItemBody)
        // 搜索
        fun search(body: SearchBody)
    }

    interface View : CriBaseView<Presenter> {
        fun showSortLoading()
        fun showSortLoadSuccess( data: Classify )
        fun showSortLoadFail(msg: String)

        /**
         * Subscription and praise outcomes carry no data, so their success and failure callbacks
         * take no arguments.
         */
        fun showSubLoading()
        fun showSubLoadSuccess()
        fun showSubLoadFail()

        fun showSortDLoading()
        fun showSortDLoadSuccess( data: SubjectSort )
        fun showSortDLoadFail(msg: String)

        fun showPraiseLoading()
        fun showPraiseLoadSuccess()
        fun showPraiseLoadFail()

        fun showAddFavLoading()
        /**
         * Adding and cancelling a favourite both deliver the FavoriteData the server returned.
         */
        fun showAddFavSuccess(data: FavoriteData)
        fun showAddFavFail()

        fun showCancelFavLoading()
        fun showCancelFavSuccess(data: FavoriteData)
        fun showCancelFavFail()

        fun showRankLoadSuccess( data: RankItemModel )
        fun showRankLoadFail(msg: String)

        /**
         * Searching is the only operation that reports failure through a method named "Error"
         * rather than "Fail".
         */
        fun showSearchLoading( )
        fun showSearchResult( data: SearchResult )
        fun showSearchError( msg: String )
    }
}
