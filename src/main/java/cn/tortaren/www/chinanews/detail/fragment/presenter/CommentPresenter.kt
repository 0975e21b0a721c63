/*
 * Requests comments for the news item held by the view proxy and shows either the comment list or
 * the empty-state view. requestCommentData copies the title and id into one shared request body,
 * then sends it along with an inner observer. On a result, the observer switches visibility
 * between the list and the empty view and installs a new adapter when there are comments.
 */
package cn.tortaren.www.chinanews.detail.fragment.presenter

import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.api.model.CommentBody
import cn.tortaren.www.chinanews.detail.fragment.adapter.CommentAdapter
import cn.tortaren.www.chinanews.detail.fragment.model.CommentsData
import cn.tortaren.www.chinanews.detail.fragment.proxy.CommentViewProxy
import io.reactivex.disposables.Disposable
import www.crionline.cn.crilibrary.api.observer.ApiObserver

class CommentPresenter(val commentViewProxy: CommentViewProxy) : Comment {
    /**
     * Created on the first request and reused afterwards, so each call overwrites the same
     * instance rather than building a new one.
     */
    private val body by lazy { CommentBody() }
    override fun requestCommentData(activity: AppCompatActivity) {
        // Set on every call so the body always names the news currently held by the proxy, even
        // when the presenter is reused.
        body.c_title = commentViewProxy.newsData.newsTitle
        body.c_article_id = commentViewProxy.newsData.newsId
        ApiRequest
                .getInstance()
                .requestComment(CommentObserve(activity, commentViewProxy.rootView), body, ApiConstant.COMMENT_ID)
    }

    /**
     * Declared inner so its callbacks can reach the enclosing presenter's commentViewProxy.
     */
    private inner class CommentObserve(activity: AppCompatActivity, rootView: CoordinatorLayout) : ApiObserver<CommentsData>(activity, rootView) {
        override fun requestFinish() {

        }

        override fun onSubscribe(d: Disposable?) {
            super.onSubscribe(d)
        }

        override fun onNext(t: CommentsData) {
            super.onNext(t)
            // the first entry's isEmpty flag is "1" when there are no comments
            if (t.voList[0].isEmpty == "1") {
                commentViewProxy.recyclerView.visibility = View.GONE
                commentViewProxy.commentView.visibility = View.VISIBLE
            } else {
                commentViewProxy.recyclerView.visibility = View.VISIBLE
                commentViewProxy.commentView.visibility = View.GONE
                // Each non-empty result builds a fresh adapter that replaces any earlier one.
                commentViewProxy.recyclerView.adapter = CommentAdapter(arrayListOf(), t.voList)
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
