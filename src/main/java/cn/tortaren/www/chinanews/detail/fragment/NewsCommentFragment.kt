/*
 * Shows the comments for one News item inside a NewsDetailFragment. getInstance puts the news into
 * the arguments bundle and newsData reads it back. Once the view exists, the RecyclerView gets a
 * vertical linear layout. Each time the page becomes visible to the user, the lazily built
 * CommentProxy asks its CommentPresenter to request comment data for the host activity. The
 * presenter reaches this fragment's views and news through a CommentViewProxy, and the snackbar
 * root comes from the parent fragment.
 */
package cn.tortaren.www.chinanews.detail.fragment

import android.content.Context
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.detail.NewsDetailFragment
import cn.tortaren.www.chinanews.detail.fragment.presenter.CommentPresenter
import cn.tortaren.www.chinanews.detail.fragment.proxy.CommentProxy
import cn.tortaren.www.chinanews.detail.fragment.proxy.CommentViewProxy
import cn.tortaren.www.chinanews.detail.fragment.view.CommentView
import cn.tortaren.www.chinanews.tabs.fragment.model.News

/**
 *   news  comment  page
 */

class NewsCommentFragment : Fragment(), CommentView {

    companion object {
        fun getInstance(news: News): NewsCommentFragment {
            val fragment = NewsCommentFragment()
            val b = Bundle()
            // This key must match the one newsData reads. Arguments kept in the bundle survive the
            // fragment being re-created.
            b.putSerializable("新闻类型", news)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Set in onAttach. setUserVisibleHint unwraps it with !!, so it relies on attach having
     * already happened.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Built once, on first use of preProxy, and then shared by every comment request from this
     * fragment.
     */
    private val presenter: CommentPresenter by lazy {
        CommentPresenter(CommentViewProxy(this))
    }

    private val preProxy: CommentProxy by lazy {
        CommentProxy(presenter)
    }

    /**
     * Deserialized and cast on every access. The arguments must hold the key written by
     * getInstance.
     */
    override val newsData: News get() {
        return arguments.getSerializable("新闻类型") as News
    }


    /**
     * Looked up by id on each access. This only works while the view exists, because with no view
     * the non-null cast fails.
     */
    override val commentView: AppCompatImageView get() {
        return view?.findViewById(R.id.comment_hint) as AppCompatImageView
    }

    override val recyclerView: RecyclerView
        get() = view?.findViewById(R.id.rv) as RecyclerView
    /**
     * Casts the parent, so this fragment must be nested in a NewsDetailFragment.
     */
    override val rootView: CoordinatorLayout
        get() = (parentFragment as NewsDetailFragment).rootView


    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity.
        activity = (context as AppCompatActivity)
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves adding the view to the container to the framework.
        return inflater!!.inflate(R.layout.comment_recycler_view, container, false)
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }


    /**
     *  设置 recyclerView
     */
    fun initRecyclerView() {
        // Tells RecyclerView that item changes never change its own size, which lets it skip a
        // relayout.
        recyclerView.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        recyclerView.layoutManager = manager
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs on every change to visible, so each return to this page sends a new request.
        if (isVisibleToUser) {
            preProxy.requestCommentData(activity!!)
        }
    }


}
