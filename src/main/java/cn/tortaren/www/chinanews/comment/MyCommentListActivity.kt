/*
 * Shows the comments returned by the service's myCommentList call in a paged list whose rows can
 * be swiped and deleted. onCreate wires the RecyclerView and calls getComments, which requests
 * page index and merges the results into tempData, the list the adapter holds. The scroll listener
 * reports back through loadPage, which only moves index forward. Deleting a row sends a delete
 * request and removes the row locally at once. onResume and onPause bracket the screen as an
 * analytics page.
 */
package cn.tortaren.www.chinanews.comment

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.comment.CommentListAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.DeleteCommentParameter
import cn.tortaren.www.chinanews.api.MyCommentListParameter
import cn.tortaren.www.chinanews.entity.CommentData
import cn.tortaren.www.chinanews.favorite.view.SwipeItemLayout
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.listener.OnScrollListener
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_my_comment_list.*

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class MyCommentListActivity : CriUiActivity(), LoadPageListener {
    /**
     * Increments index and requests that page. The mPage argument is not used.
     */
    override fun loadPage(mPage: String) {
        index += 1
        getComments()
    }

    /**
     * Created on the first non-empty response and reused after that; later pages only notify it.
     */
    var commentAdapter: CommentListAdapter? = null
    /**
     * Handed to the adapter by reference, so changes here appear after notifyDataSetChanged.
     */
    val tempData: ArrayList<CommentData> = ArrayList()
    private val myCommentListParameter by lazy { MyCommentListParameter() }
    /**
     * One-based page number sent as pageNum.
     */
    var index = 1

    override fun darkStateBarEnable(): Boolean {
        // Dark status bar icons are used only when the custom theme is off and the app language is
        // zh.
        return ThemeUtil.isOpenTheme().not() && mAppLanguage == "zh"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, titleView)

        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // OnScrollListener receives this activity as its LoadPageListener.
        recycleView.addOnScrollListener(OnScrollListener(this))

        getComments()
    }

    private fun getComments() {
        myCommentListParameter.pageNum = index.toString()
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .myCommentList(myCommentListParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A value of "1" in the first item's isEmpty marks an empty page; in that case
                    // tempData and the adapter are left unchanged.
                    val empty = it!!.voList!![0].isEmpty!!
                    if (empty != "1") {
                        // Page 1 replaces the old rows, while later pages append; for example,
                        // page 2 adds its items after page 1's.
                        if (index == 1) {
                            tempData.clear()
                        }
                        tempData.addAll(it.voList!!)
                        if (commentAdapter == null) {
                            commentAdapter = CommentListAdapter(tempData)
                            // The row is removed locally without waiting for the server's delete
                            // result.
                            commentAdapter?.setOnItemDeleteListener(object : CommentListAdapter.ItemDeleteListener {
                                override fun onItemDelete(position: Int, data: CommentData) {
                                    deleteCommentRequest(data)
                                    tempData.removeAt(position)
                                    commentAdapter!!.notifyDataSetChanged()
                                }

                            })
                            recycleView.adapter = commentAdapter
                        } else {
                            commentAdapter!!.notifyDataSetChanged()
                        }
                    }
                }, Consumer {
                    it.printStackTrace()
                    // A connection failure shows the localized no-network text; any other error
                    // shows its raw message. Both appear on a red Snackbar.
                    if (it.message?.contains("Failed to connect") == true) {
                        Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG).run {
                            view.setBackgroundResource(R.color.red)
                            show()
                        }
                    } else {
                        Snackbar.make(rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG).run {
                            view.setBackgroundResource(R.color.red)
                            show()
                        }
                    }
                }, Action {

                })
    }

    override fun onResume() {
        super.onResume()
        // Umeng page tracking: pageBegin here pairs with setPageProperty and pageEnd in onPause.
        val data = mapOf("title" to "我的评论")
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", data)
    }

    override fun onPause() {
        super.onPause()
        val data = mapOf("title" to "我的评论")
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", data)
        Umeng4Aplus.pageEnd(this)
    }


    /**
     * 删除评论
     */
    fun deleteCommentRequest(mData: CommentData) {
        // Sends the delete using the comment's id. Success goes to an empty callback; an error
        // is shown and the list is reloaded from page 1 so the row comes back.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .deleteComment(DeleteCommentParameter(mData.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                }, Consumer {
                    it.printStackTrace()
                    Snackbar.make(rootView, it.message ?: it.toString(), Snackbar.LENGTH_LONG).run {
                        view.setBackgroundResource(R.color.red)
                        show()
                    }
                    index = 1
                    getComments()
                }, Action {

                })
    }

    /**
     * The layout comes from activity_my_comment_list rather than from the base UI model.
     */
    override fun useUiModel(): Boolean = false

    override fun designUiWithXml(): Int = R.layout.activity_my_comment_list

}
