/*
 * Screen that lists every sort category. At setup it finds the RecyclerView, attaches a
 * TypeSearchAdapter, styles the toolbar, binds the injected presenter and requests the list with a
 * default AllSortBody. The presenter's callbacks hide the loading view; on success they replace
 * the adapter's data and redraw. onDestroy unbinds the presenter, so results that arrive later are
 * discarded.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.model.AllSort
import cn.tortaren.www.chinanews.subscribe.model.AllSortBody
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration

import javax.inject.Inject

class TypeSearchActivity : BaseSubActivity(), TypeSearchContract.View {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: TypeSearchAdapter
    /**
     * Field injection needs a mutable JVM field; it stays null until injection runs, and the safe
     * calls then do nothing.
     */
    @Inject
    @JvmField
    var mPresenter: TypeSearchPresenter? = null


    override fun showLoading() {
        showLoadingView()
    }

    override fun showLoadSortList(t: AllSort) {
        hideLoadingView()
        // Replaces the whole list instead of appending to it, so a repeated load does not
        // duplicate rows.
        mAdapter.mData = t.voList
        mAdapter.notifyDataSetChanged()
    }

    override fun showLoadFail(msg: String) {
        hideLoadingView()
    }

    override fun initViewAndEvents() {
        mRecyclerView = findViewById<View>(R.id.type_search_list) as RecyclerView
        // The adapter has to exist before loadSort is called, because showLoadSortList writes to
        // the lateinit mAdapter.
        setupRecyclerView()
        setupToolbar()
        mPresenter?.bindView(this)
        mPresenter?.loadSort(AllSortBody())
    }



    private fun setupRecyclerView(){
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(WDividerItemDecoration(24,1))
        mAdapter = TypeSearchAdapter(this)
        mRecyclerView.adapter = mAdapter
    }

    private fun setupToolbar(){
        mToolbar.setNavigationIcon(R.drawable.back_black)
        mToolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun addToolbar() = true

    /**
     * On home navigation the activity finishes and still passes the event to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId() = R.layout.activity_type_search

    override fun getLoadingImageRes() = R.drawable.type_search_loading

    override fun getLoadingView() = R.id.type_search_list


    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }

    override fun getToolbarTitle() = "分类查找"

}
