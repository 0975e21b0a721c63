/*
 * Loads a paged list of favourited news into a RecyclerView and lets the user open or remove
 * entries. requestFavoriteData sends the page request, and its observer fills or extends the
 * shared favoriteList. The observer builds the FavoriteAdapter on the first non-empty result and
 * afterwards only notifies it, then switches between the list and the hint view.
 * favouriteItemOnCLick needs the adapter to exist already, because it dereferences it with !!. The
 * cancel observer removes the deleted item from the same list and writes the change into
 * NewsActivity's static fields.
 */
package cn.tortaren.www.chinanews.favorite.presenter

import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.view.View

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.CancelFavoriteBody
import cn.tortaren.www.chinanews.api.model.FavouriteNewsBody
import cn.tortaren.www.chinanews.detail.NewsDetailFragment
import cn.tortaren.www.chinanews.detail.model.CancelFavorite
import cn.tortaren.www.chinanews.favorite.adapter.FavoriteAdapter
import cn.tortaren.www.chinanews.favorite.model.FavoriteList
import cn.tortaren.www.chinanews.favorite.proxy.FavouriteViewProxy
import cn.tortaren.www.chinanews.tabs.fragment.model.News

import io.reactivex.disposables.Disposable

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.listener.DeleteOnClickListener
import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.api.observer.ApiObserver

class FavoritePresenter(val favouriteViewProxy: FavouriteViewProxy) : Favorite {
    /**
     * Created once and reused for every request, so the index set by the latest call stays in the
     * body.
     */
    private val body: FavouriteNewsBody by lazy {
        FavouriteNewsBody()
    }
    internal var adapter: FavoriteAdapter? = null
    internal val favoriteList: ArrayList<News> by lazy {
        ArrayList<News>()
    }

    override fun requestFavoriteData(page: Int, activity: AppCompatActivity, requestType: Int) {
        // A LOAD request asks for the page after the one passed in: with page 2 it sends index 3.
        // Every other request type sends page unchanged.
        body.index = page
        if (requestType == XAdapter.LOAD)
            body.index ++
        ApiRequest.getInstance().requestFavoriteList(object : ApiObserver<FavoriteList>(activity,
                favouriteViewProxy.coordinatorLayout) {
            override fun requestFinish() {

            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
            }

            override fun onNext(t: FavoriteList) {
                super.onNext(t)
                // DEFAULT replaces the list and LOAD appends to it. Any other request type leaves
                // the list as it is but still updates the views below.
                if (requestType == XAdapter.DEFAULT)
                    favoriteList.apply {
                        clear()
                        addAll((t.voList))
                    }
                else if(requestType== XAdapter.LOAD)
                    favoriteList.addAll(t.voList)
                if (favoriteList.size > 0) {
                    if (adapter == null) {
                        // The adapter keeps a reference to favoriteList, so later clear, add and
                        // remove calls on it appear after notifyDataSetChanged.
                        adapter = FavoriteAdapter(ArrayList<News>(), favoriteList)
                        // The flag comes from this response's size alone: a page of 7 items passes
                        // false, and a page of 10 or more passes true.
                        if(t.voList.size<10)
                        adapter!!.setLoadAll(false)
                        else adapter!!.setLoadAll(true)
                        favouriteViewProxy.recyclerView.adapter = adapter
                    } else {
                        if(t.voList.size<10)
                        adapter!!.setLoadAll(false)
                        else adapter!!.setLoadAll(true)
                        adapter!!.notifyDataSetChanged()
                    }
                    // The listeners are attached again after each non-empty response, and this
                    // runs only once adapter is non-null.
                    favouriteItemOnCLick(activity)
                    favouriteViewProxy.hintView().visibility = View.GONE
                    favouriteViewProxy.recyclerView.visibility = View.VISIBLE
                } else {
                    favouriteViewProxy.recyclerView.visibility = View.GONE
                    favouriteViewProxy.hintView().visibility = View.VISIBLE
                    // The adapter can still be null here if no earlier response had items, so the
                    // call is guarded with ?.
                    adapter?.notifyDataSetChanged()
                }
                // The refresh indicator is stopped only on the onNext path, not in onError.
                favouriteViewProxy.refreshView.isRefreshing= false
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
            }
        }, body)
    }

    internal fun favouriteItemOnCLick(activity: AppCompatActivity) {
        adapter!!.apply {
            itemClickListener = object : ItemOnClickListener {
                override fun <T : Any?> onItemClick(t: T, position: Int) {
                    val news = t as News
                    NewsDetailFragment.getInstance(news, 2).show(activity.supportFragmentManager, "2")
                }
            }
            deleteOnClickListener = object : DeleteOnClickListener {
                override fun <T : Any?> onDelete(t: T, position: Int) {
                    val data = t as News
                    // The observer keeps the clicked News so it can remove that exact entry once
                    // the cancel request completes.
                    ApiRequest.getInstance().cancelFavoriteNews(cancelFavoriteObserve(activity, favouriteViewProxy.coordinatorLayout,  R.string.on_loading, 0, data),
                            CancelFavoriteBody().apply {
                                c_article_id = data.newsId
                            }, ApiConstant.CANCEL_FAVORITE_ID)
                }
            }
        }
    }

    private inner class cancelFavoriteObserve(activity: AppCompatActivity, rootView: CoordinatorLayout,
                                              loadText: Int, success: Int, val data: News) :
            ApiObserver<CancelFavorite>(activity, rootView, loadText, success) {
        override fun requestFinish() {
        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: CancelFavorite) {
            super.onNext(t)
        }

        override fun onComplete() {
            super.onComplete()
            // remove matches by News.equals. If no entry matches, the list stays the same but the
            // views are still refreshed.
            favoriteList.remove(data)
            adapter!!.notifyDataSetChanged()
            if (favoriteList.isEmpty()) {
                favouriteViewProxy.recyclerView.visibility = View.GONE
                favouriteViewProxy.hintView().visibility = View.VISIBLE
            }else {
                favouriteViewProxy.hintView().visibility = View.GONE
                favouriteViewProxy.recyclerView.visibility = View.VISIBLE
            }
            // Records in NewsActivity's static fields that this news is no longer collected, for
            // code that reads them later.
            NewsActivity.isCollection = "0"
            NewsActivity.newsId = data.newsId
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    init {
        // Pull-to-refresh is switched off as soon as the presenter is created.
        favouriteViewProxy.refreshView.isEnabled = false
    }
}
