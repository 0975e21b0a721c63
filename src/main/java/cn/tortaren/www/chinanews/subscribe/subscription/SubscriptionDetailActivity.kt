/*
 * Shows the user's subscriptions in a four-column grid and lets them remove several at once. Data
 * comes from the injected presenter, which calls back into showMySub, showError, showDeleteSuc and
 * the loading methods. The toolbar item switches between browse and edit mode. In edit mode the
 * adapter reports each item picked for removal through unSubscribe, and tapping the item again
 * sends all collected ids in one request. The presenter is bound and asked to load in onResume,
 * and unbound in onDestroy.
 */
package cn.tortaren.www.chinanews.subscribe.subscription

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.GO_SUB
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.extension.showToastDialog
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscription
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionData
import cn.tortaren.www.chinanews.util.ThemeUtil

import io.reactivex.Observable
import io.reactivex.ObservableSource

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.jetbrains.anko.find
import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.mAppLanguage

class SubscriptionDetailActivity : BaseSubActivity(), SubscriptionDetailContract.View, View.OnClickListener, MySubscribeAdapter.IUnSubscribe {
    private var menu: Menu? = null
    private var mToastDialog: DialogInterface? = null
    /**
     * Ids picked for removal during edit mode. They are cleared when edit mode starts and sent as
     * one comma-joined string when it ends.
     */
    private var mIdArray: ArrayList<String> = ArrayList()

    override fun addToolbar() = true

    override fun getToolbarTitle() = "我的订阅"

    override fun getLayoutId() = R.layout.activity_my_subscribe

    @Inject
    @JvmField
    var mPresenter: SubscriptionDetailContract.Presenter? = null
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mAdapter: MySubscribeAdapter
    private lateinit var mBtnAdd: TextView
    private var mMenuSub: MenuItem? = null
    override fun getLoadingImageRes() = R.drawable.loading_my_sub

    override fun getLoadingView() = R.id.recyclerView

    @SuppressLint("LongLogTag")
    override fun initViewAndEvents() {
        mBtnAdd = find(R.id.btnAdd)
        mRecyclerView = find(R.id.recyclerView)
        mSwipeRefreshLayout = find(R.id.swipeRefreshLayout)
        // Pull-to-refresh stays off while items are shown and is turned on only for an empty list
        // or a failed request, where it serves as a retry.
        mSwipeRefreshLayout.isEnabled = false
        mAdapter = MySubscribeAdapter(this)
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = GridLayoutManager(this@SubscriptionDetailActivity, 4)
        mRecyclerView.adapter = mAdapter
        // The caller gets the GO_SUB result and decides what to open, so this screen just closes.
        mBtnAdd.setOnClickListener {
            setResult(GO_SUB)
            finish()
        }
        mAdapter.unSubscribeListener(this)
        mSwipeRefreshLayout.setOnRefreshListener {
            mPresenter?.loadMySub(MySubscriptionBody())
        }
    }


    /**
     * Handles the buttons of the cancel-edit dialog. btnRefresh only closes the dialog. btnCancel
     * also closes the activity without sending the collected ids.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRefresh -> {
                mToastDialog?.dismiss()
            }
            R.id.btnCancel -> {
                mToastDialog?.dismiss()
                finish()
            }
        }
    }

    override fun showDeleteSuc() {
        closeLoadDialog()
        Snackbar.make(mBtnAdd, "删除成功！", Snackbar.LENGTH_SHORT).show()
        // Reads the adapter's current list to decide between the empty view and keeping the edit
        // item visible.
        if (mAdapter.mData.isEmpty()) {
            mMenuSub?.isVisible = false
            showEmptyView()
            mSwipeRefreshLayout.isEnabled = true
        } else {
            mSwipeRefreshLayout.isEnabled = false
            mMenuSub?.isVisible = true

        }
    }

    override fun showDeleteLoading() {
        showLoadDialog()
    }

    override fun showMySub(data: MySubscription) {
        mSwipeRefreshLayout.isRefreshing = false
        // An empty voList shows the empty view. A non-empty one replaces the adapter data entirely
        // rather than appending.
        if (data.voList.isNotEmpty()) {
            mSwipeRefreshLayout.isEnabled = false
            hideLoadingView()
            mAdapter.mData = data.voList
            mAdapter.notifyDataSetChanged()
            mMenuSub?.isVisible = true
        } else {
            mSwipeRefreshLayout.isEnabled = true
            mMenuSub?.isVisible = false
            showEmptyView()
        }
    }

    override fun showLoading() {
        showLoadingView()
    }

    override fun showError(msg: String) {
        // Clears both the blocking dialog and the refresh spinner, because the failed request may
        // have been a delete or a load.
        closeLoadDialog()
        mSwipeRefreshLayout.isEnabled = true
        mSwipeRefreshLayout.isRefreshing = false
        toast(msg)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // With no ids, the first filter emits nothing and the switchIfEmpty source
                // finishes the activity. With ids but a title other than "完成", the second one does
                // the same. Only ids plus edit mode reach the confirmation dialog.
                Observable.just(mIdArray.size)
                        .filter { it > 0 }
                        .switchIfEmpty(ObservableSource<Int> {
                            finish()
                        })
                        .flatMap {
                            Observable.just(menu!!.findItem(R.id.menu_sub)!!.title.toString())
                        }
                        .filter { it == "完成" }
                        .switchIfEmpty(ObservableSource<String> {
                            finish()
                        })
                        .subscribe {
                            mToastDialog = this@SubscriptionDetailActivity.showToastDialog("是否取消编辑？", this).show()
                        }
            }
            R.id.menu_sub -> {
                // Title "编辑" passes the filter, so subscribe enters edit mode. Any other title
                // falls into switchIfEmpty, which leaves edit mode and sends what was collected.
                Observable.just(item.title.toString())
                        .filter { it == "编辑" }
                        .switchIfEmpty(ObservableSource<String> {
                            if (mIdArray.isNotEmpty()) {
                                var s = ""
                                // For example, ids a and b build "a,b,", and cutting at the last
                                // comma sends "a,b".
                                mIdArray.forEach {
                                    s += "$it,"
                                }
                                mPresenter?.unSubscribe(DeleteSubscriptionBody(s.substring(0, s.lastIndexOf(",")), "0"))
                            }
                            item.title = resetMenuSub(false)
                        }).subscribe {
                            mIdArray.clear()
                            item.title = resetMenuSub(true)
                        }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        menuInflater?.inflate(R.menu.menu_sub, menu)
        mMenuSub = menu?.findItem(R.id.menu_sub)
        mMenuSub?.isVisible = mAdapter.mData.isNotEmpty()
        // The initial title is white when the theme is on or the language is not "zh", and black
        // otherwise.
        mMenuSub?.title = addColor("编辑", if (!ThemeUtil.isOpenTheme()) {
            if (mAppLanguage.toLowerCase() == "zh") Color.BLACK else Color.WHITE
        } else Color.WHITE)
        return super.onCreateOptionsMenu(menu)
    }

    private fun addColor(text: CharSequence, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        // A color of 0 is treated as no color, and the text is returned without a span.
        if (color != 0)
            builder.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun unSubscribe(body: MySubscriptionData) {
        // Each call appends without checking, so an id reported twice is sent twice.
        mIdArray.add(body.id)
    }

    override fun onBackPressed() {
        // The comparison uses equals on the title. It matches only after resetMenuSub has set the
        // plain string "完成", never the styled "编辑" set at menu creation.
        if (mIdArray.size > 0 && menu?.findItem(R.id.menu_sub)?.title == "完成") {
            mToastDialog = showToastDialog("是否取消编辑？", this).show()
        } else
            finish()
    }
    override fun onRestart() {
        super.onRestart()
        // Reloads when returning to this screen so changes made elsewhere appear.
        mPresenter?.loadMySub(MySubscriptionBody())
    }
    override fun onResume() {
        super.onResume()
        // The view is bound before loading so the presenter's callbacks have a target.
        mPresenter?.bindView(this)
        mPresenter?.loadMySub(MySubscriptionBody())
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }


    /**
     * True enters edit mode: it hides the add button, makes the adapter show delete controls and
     * returns "完成". False reverses this and returns "编辑". The returned plain string drops the
     * color applied in onCreateOptionsMenu.
     */
    private fun resetMenuSub(bool: Boolean): String {
        // Refresh is turned off in both directions, so a swipe cannot reload data in the middle of
        // an edit.
        mSwipeRefreshLayout.isEnabled = false
        mBtnAdd.visibility = if (bool) View.INVISIBLE else View.VISIBLE
        mAdapter.showDel = bool
        mAdapter.notifyDataSetChanged()
        return if (bool) "完成" else "编辑"
    }

}
