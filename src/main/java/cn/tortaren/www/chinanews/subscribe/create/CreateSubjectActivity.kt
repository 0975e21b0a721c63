/*
 * Shows the user's created subjects in a two-column grid and opens the input screen to add one, up
 * to ten. The list is requested on setup, on pull-to-refresh and on restart, each time with a
 * fresh MyCreateSubBody. Both the result and the error callback stop the refresh indicator.
 */
package cn.tortaren.www.chinanews.subscribe.create

import android.content.Intent
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.view.MenuItem

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.adapter.CreateSubjectAdapter
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.input.InputSubjectActivity
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSub
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.chinanews.util.ScreenUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_create_subject.*

class CreateSubjectActivity : BaseSubActivity(), CreateSubjectContract.View {

    @Inject
    @JvmField
    var mPresenter: CreateSubjectPresenter? = null

    private lateinit var mLayoutManager: GridLayoutManager
    private lateinit var mAdapter: CreateSubjectAdapter

    override fun getLayoutId(): Int = R.layout.activity_create_subject

    override fun addToolbar(): Boolean = true

    override fun getToolbarTitle(): String = "我的主题"

    override fun getLoadingView(): Int = R.id.create_sub_root

    override fun getLoadingImageRes(): Int = R.drawable.create_sub_loading


    override fun initViewAndEvents() {
        mLayoutManager = GridLayoutManager(this, 2)
        mAdapter = CreateSubjectAdapter(this)


        // Starts the spinner before the first load; only showMyCreateSub or showError turns it off
        // again.
        mCreateRefreshLayout.isRefreshing = true
        mCreateRecyclerView.addItemDecoration(WDividerItemDecoration(ScreenUtils.dpToPx(this, 12),
                0, "#F9F9F9"))
        mCreateRecyclerView.layoutManager = mLayoutManager
        mCreateRecyclerView.adapter = mAdapter

        mPresenter?.loadMyCreateSub(MyCreateSubBody())

        mCreateRefreshLayout.setOnRefreshListener { mPresenter?.loadMyCreateSub(MyCreateSubBody()) }


        // at most ten subjects may be created
        mBtnCreate.setOnClickListener {
            // Counts the items currently in the adapter: with nine loaded the input screen opens,
            // and with ten the snackbar shows instead.
            if (mAdapter.mData.size < 10) {
                startActivity(Intent(this@CreateSubjectActivity, InputSubjectActivity::class
                        .java))
            } else {
                Snackbar.make(mBtnCreate, "已创建十个主题", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun showLoading() {

    }

    override fun showMyCreateSub(data: MyCreateSub) {
        mCreateRefreshLayout.isRefreshing = false
        // Replaces the adapter's list wholesale, so repeated refreshes never stack duplicate
        // entries.
        mAdapter.mData = data.voList
        mAdapter.notifyDataSetChanged()
    }

    override fun showError(msg: String) {
        mCreateRefreshLayout.isRefreshing = false
    }

    // Reloads whenever the user comes back to this activity, for example from the input screen, so
    // the grid reflects the current server list.
    override fun onRestart() {
        super.onRestart()
        mPresenter?.loadMyCreateSub(MyCreateSubBody())
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar up arrow closes the screen, and the item is still passed on to super.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The load requested in initViewAndEvents reaches this screen only if this binding has
        // happened by the time the response arrives.
        mPresenter?.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding clears the presenter's pending requests, so no callback reaches a destroyed
        // activity.
        mPresenter?.unBindView()
    }

}
