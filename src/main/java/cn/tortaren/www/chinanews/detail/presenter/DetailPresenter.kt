/*
 * Runs the news detail screen's actions: it reads the article and user input through
 * DetailViewProxy and sends comment, praise, favorite and cancel-favorite requests through
 * ApiRequest. Each request gets an ApiObserver subclass whose callbacks write the result back into
 * the proxy's views and its newsData. One CommentBody is shared by sendComments and
 * requestCommentData, and each of them sets interfaceId before sending. Favorite changes also
 * refresh a FavoriteFragment tagged "4" when the proxy's type is 2, and record the article id and
 * state in NewsActivity's static fields.
 */
package cn.tortaren.www.chinanews.detail.presenter

import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.CancelFavoriteBody
import cn.tortaren.www.chinanews.api.model.CommentBody
import cn.tortaren.www.chinanews.api.model.FavouriteBody
import cn.tortaren.www.chinanews.api.model.PraiseBody
import cn.tortaren.www.chinanews.detail.fragment.NewsCommentFragment
import cn.tortaren.www.chinanews.detail.fragment.NewsContentFragment
import cn.tortaren.www.chinanews.detail.fragment.model.Comment
import cn.tortaren.www.chinanews.detail.fragment.model.CommentsData
import cn.tortaren.www.chinanews.detail.model.CancelFavorite
import cn.tortaren.www.chinanews.detail.model.Favorite
import cn.tortaren.www.chinanews.detail.model.Praise
import cn.tortaren.www.chinanews.detail.proxy.DetailViewProxy
import cn.tortaren.www.chinanews.favorite.FavoriteFragment
import cn.tortaren.www.chinanews.login.LoginFragment

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.adapter.XFragmentAdapter
import www.crionline.cn.crilibrary.api.observer.ApiObserver

class DetailPresenter(val detailViewProxy: DetailViewProxy) : Detail {

    /**
     * Built once on first use, so every call to setUpChildFragments hands the same two instances
     * to a new adapter. The content page is index 0 and the comments page is index 1.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            NewsContentFragment.getInstance(detailViewProxy.newsData),
            NewsCommentFragment.getInstance(detailViewProxy.newsData)
        )
    }

    /**
     * Reused across likeNews calls; only c_article_id is set before each request.
     */
    private val praiseBody: PraiseBody by lazy {
        PraiseBody()
    }

    /**
     * Reused across favorite requests, so a field that is not reassigned keeps its value from the
     * last call.
     */
    private val favouriteBody: FavouriteBody by lazy {
        FavouriteBody()
    }

    private val body: CommentBody by lazy {
        CommentBody(ApiConstant.WRITE_COMMENT_ID)
    }

    override fun sendComments(activity: AppCompatActivity) {
        body.c_article_id = detailViewProxy.newsData.newsId
        body.c_title = detailViewProxy.newsData.newsTitle
        body.c_comments = detailViewProxy.comments
        body.interfaceId = ApiConstant.WRITE_COMMENT_ID

        ApiRequest.getInstance().requestComment(object :
            ApiObserver<CommentsData>(activity, (activity as NewsActivity).getRootView(), R.string.on_loading, 0) {
            override fun requestFinish() {
            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
            }

            // The input is cleared and the dialog closed only on a delivered result. On error the
            // dialog stays open and the typed text is kept.
            override fun onNext(t: CommentsData) {
                super.onNext(t)
                detailViewProxy.getEditView().setText("")
                detailViewProxy.commentDialog.dismiss()
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }, body, ApiConstant.WRITE_COMMENT_ID)
    }

    override fun setUpChildFragments(fragment: Fragment) {
        // The child fragment manager is used because the pager's pages are nested inside the given
        // fragment, not attached to the activity.
        val adapter = XFragmentAdapter(fragments, fragment.childFragmentManager)
        detailViewProxy.getViewPager().adapter = adapter
    }

    override fun validateIsFavorite(activity: AppCompatActivity) {
        // Acts as a toggle. A value equal to SUCCESS means the article is already a favorite, so
        // it is cancelled. Any other value, including an unexpected one, leads to a favorite
        // request.
        if (detailViewProxy.newsData.iscollection == ApiConstant.SUCCESS) {
            cancelFavourite(activity)
        } else {
            favoriteNewsData(activity)
        }
    }

    /**
     * The icon is not flipped locally here. PraiseObserve sets it from the state the server
     * returns.
     */
    override fun likeNews(activity: AppCompatActivity) {
        praiseBody.c_article_id = detailViewProxy.newsData.newsId
        ApiRequest.getInstance().praise(
            PraiseObserve(
                activity,
                detailViewProxy.coordinatorLayout,
                R.string.on_loading,
                0
            ), praiseBody, ApiConstant.PRAISE
        )
    }

    /**
     * A fresh body is built on each call, and unlike favoriteNewsData no login check is made
     * first.
     */
    override fun cancelFavourite(activity: AppCompatActivity) {
        val body = CancelFavoriteBody()
        body.c_article_id = detailViewProxy.newsData.newsId
        ApiRequest.getInstance().cancelFavoriteNews(
            cancelFavoriteObserve(
                activity,
                detailViewProxy.coordinatorLayout,
                R.string.on_loading
            ), body, ApiConstant.CANCEL_FAVORITE_ID
        )
    }

    override fun favoriteNewsData(activity: AppCompatActivity) {
        // A favorite needs a logged-in user. Otherwise a LoginFragment is shown under tag "4"
        // instead of sending anything.
        if (detailViewProxy.hasLogin) {
            favouriteBody.c_article_id = detailViewProxy.newsData.newsId
            favouriteBody.c_menu_id = detailViewProxy.newsData.menuId
            favouriteBody.c_news_http = detailViewProxy.newsData.newsHttp
            // Only the first picture is sent. With an empty list, c_news_resource keeps whatever
            // an earlier call stored in the reused body.
            if (detailViewProxy.newsData.picUrlList.isNotEmpty())
                favouriteBody.c_news_resource = detailViewProxy.newsData.picUrlList[0]
            favouriteBody.c_title = detailViewProxy.newsData.newsTitle
            favouriteBody.c_type = detailViewProxy.newsData.newsType

            ApiRequest.getInstance().favoriteNews(
                FavouriteObserve(
                    activity,
                    detailViewProxy.coordinatorLayout,
                    R.string.on_loading,
                    0
                ), favouriteBody, ApiConstant.FAVORITE_ID
            )
        } else {
            // Not logged in: ask for login before favoriting
            LoginFragment.getInstance(2)
                .show(activity.supportFragmentManager, "4")
        }
    }

    /**
     * Fetches comment data for the article. CommentObserve uses it to show or hide the comment
     * count.
     */
    override fun requestCommentData(activity: AppCompatActivity) {
        body.c_title = detailViewProxy.newsData.newsTitle
        body.c_article_id = detailViewProxy.newsData.newsId
        body.interfaceId = ApiConstant.COMMENT_ID
        ApiRequest.getInstance().requestComment(
            CommentObserve(activity, detailViewProxy.coordinatorLayout),
            body, ApiConstant.COMMENT_ID
        )
    }

    private inner class PraiseObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int, success: Int) :
        ApiObserver<Praise>(activity, rootView, loadText, success) {
        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        /**
         * Only the first element of voList is read, and the server's isPraise value decides both
         * the icon and newsData.isPraise. For example, a reply of SUCCESS shows plus_press, and
         * any other value shows plus and stores FAIL.
         */
        override fun onNext(t: Praise) {
            super.onNext(t)
            if (t.voList[0].isPraise == ApiConstant.SUCCESS) {
                detailViewProxy.getPlusView().setImageResource(R.mipmap.plus_press)
                detailViewProxy.newsData.isPraise = ApiConstant.SUCCESS
            } else {
                detailViewProxy.getPlusView().setImageResource(R.mipmap.plus)
                detailViewProxy.newsData.isPraise = ApiConstant.FAIL
            }
        }

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    private inner class FavouriteObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int, success: Int) :
        ApiObserver<Favorite>(activity, rootView, loadText, success) {
        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: Favorite) {
            super.onNext(t)
        }

        /**
         * The icon and flag change in onComplete rather than onNext, so they update only after the
         * stream finishes. A request that ends in onError leaves them unchanged.
         */
        override fun onComplete() {
            super.onComplete()
            detailViewProxy.getFavoriteView().setImageResource(R.mipmap.favorite_press)
            detailViewProxy.newsData.iscollection = "1"

            // Only when type is 2 is the favorites list looked up and refreshed. The new state and
            // article id are then stored on NewsActivity only if that fragment is found.
            if (detailViewProxy.type == 2) {
                val fragment = activity.supportFragmentManager.findFragmentByTag("4") as FavoriteFragment?

                if (fragment != null) {
                    fragment.refreshList()
                    NewsActivity.isCollection = "1"
                    NewsActivity.newsId = detailViewProxy.newsData.newsId
                }
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    private inner class cancelFavoriteObserve(activity: AppCompatActivity, rootView: CoordinatorLayout, loadText: Int) :
        ApiObserver<CancelFavorite>(activity, rootView, loadText) {
        override fun requestFinish() {

        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: CancelFavorite) {
            super.onNext(t)
        }

        /**
         * Mirrors FavouriteObserve.onComplete with the unfavorited icon and "0". This keeps the
         * next validateIsFavorite call from taking the cancel branch again.
         */
        override fun onComplete() {
            super.onComplete()
            detailViewProxy.getFavoriteView().setImageResource(R.mipmap.favorite)
            detailViewProxy.newsData.iscollection = "0"

            if (detailViewProxy.type == 2) {
                val fragment = activity.supportFragmentManager.findFragmentByTag("4") as FavoriteFragment?

                if (fragment != null) {
                    fragment.refreshList()
                    NewsActivity.isCollection = "0"
                    NewsActivity.newsId = detailViewProxy.newsData.newsId
                }
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    private inner class CommentObserve(activity: AppCompatActivity, rootView: CoordinatorLayout) :
        ApiObserver<CommentsData>(activity, rootView) {
        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: CommentsData) {
            super.onNext(t)
            // When the server marks the list empty with "1", the count view is hidden. Otherwise
            // cComments from the first voList entry is shown as the count text.
            if (t.voList[0].isEmpty == "1") {
                detailViewProxy.commentNum.visibility = View.INVISIBLE
            } else {
                detailViewProxy.commentNum.text = t.voList[0].cComments
            }
        }

        override fun onComplete() {
            super.onComplete()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }
}
