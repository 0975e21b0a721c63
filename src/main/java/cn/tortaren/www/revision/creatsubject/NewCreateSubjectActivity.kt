/*
 * Lists the user's created subjects in a two-column grid, and lets the user create a new one or
 * open the protocol page. The presenter is bound in onResume and unbound in onDestroy. It loads
 * data at start, on pull-to-refresh and on every restart. It answers through showMyCreateSub or
 * showError, and both of them stop the refresh spinner.
 */
package cn.tortaren.www.revision.creatsubject

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.adapter.NewCreateSubjectAdapter
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSub
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody
import cn.tortaren.www.chinanews.subscribe.widget.WDividerItemDecoration
import cn.tortaren.www.chinanews.util.ScreenUtils
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.creatsubject.editor.EditorSubjectActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.facebook.drawee.view.SimpleDraweeView

import javax.inject.Inject

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isLogin

class NewCreateSubjectActivity : BaseSubActivity(), NewCreateSubjectContract.View {
    private lateinit var mAdapter: NewCreateSubjectAdapter
    private lateinit var mLayoutManager: GridLayoutManager
    /**
     * Every use goes through ?., so if injection leaves this null, loading and binding are skipped
     * without an error.
     */
    @Inject @JvmField var mPresenter: NewCreateSubjectPresenter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_create_subject_new
    }
    /**
     * Left empty because the swipe refresh spinner stands in for the loading state.
     */
    override fun showLoading() {
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initViewAndEvents() {
        findViewById<TextView>(R.id.tv_tab_back).text = "我的主题"
        findViewById<LinearLayout>(R.id.ll_backbutton).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_rightbutton).setOnClickListener {
            startActivity<CreateProtocolActivity>()
        }
        // The text right button is hidden and the image button is shown; tapping the image opens
        // CreateProtocolActivity.
        findViewById<TextView>(R.id.tv_rightbutton).visibility=View.GONE
        findViewById<ImageView>(R.id.iv_rightbutton).visibility=View.VISIBLE
        ThemeUtil.changeToolBarColor(this, findViewById(R.id.appBarView), findViewById(R.id.toolbar), findViewById(R.id.tv_tab_back))


        // The arrow drawable and label colour follow the theme switch: white when
        // ThemeUtil.isOpenTheme() is true, black otherwise.
        if (ThemeUtil.isOpenTheme()) {
            findViewById<SimpleDraweeView>(R.id.iv_message).setBackgroundResource(R.drawable.arrow_white)
            findViewById<TextView>(R.id.textView).setTextColor(Color.WHITE)
        } else {
            findViewById<TextView>(R.id.textView).setTextColor(Color.BLACK)
            findViewById<SimpleDraweeView>(R.id.iv_message).setBackgroundResource(R.drawable.arrow_black)
        }

        mLayoutManager = GridLayoutManager(this, 2)

        mAdapter = NewCreateSubjectAdapter(this)

        // The spinner is switched on before the first request and is switched off only by
        // showMyCreateSub or showError.
        findViewById<SwipeRefreshLayout>(R.id.sr_create_sub).isRefreshing = true

        findViewById<RecyclerView>(R.id.rv_create).addItemDecoration(
            WDividerItemDecoration(
                ScreenUtils.dpToPx(this, 12),
                0,
                "#F9F9F9"
            )
        )

        findViewById<RecyclerView>(R.id.rv_create).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rv_create).adapter = mAdapter

        // This first load reaches the server only if the presenter is already bound, because
        // loadMyCreateSub adds its request to the container that bindView creates.
        mPresenter?.loadMyCreateSub(MyCreateSubBody())

        findViewById<SwipeRefreshLayout>(R.id.sr_create_sub).setOnRefreshListener {
            mPresenter?.loadMyCreateSub(MyCreateSubBody())
        }
        findViewById<TextView>(R.id.tv_create_button).setOnClickListener {
            // Login is checked first, so a signed-out user goes to NewLoginActivity and the item
            // limit is never tested.
            if (!isLogin) {
                startActivity<NewLoginActivity>()
                return@setOnClickListener
            }
            // The limit counts the items now held by the adapter. With 9 loaded the editor opens;
            // with 10 a snackbar appears instead.
            if (mAdapter.mData.size < 10) {
                startActivity(Intent(this, EditorSubjectActivity::class.java))
            } else {
                Snackbar.make(findViewById<TextView>(R.id.tv_create_button), "已创建十个主题", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replaces the adapter's list with voList and redraws everything, so the limit check uses the
     * latest response.
     */
    override fun showMyCreateSub(data: MyCreateSub) {
        findViewById<SwipeRefreshLayout>(R.id.sr_create_sub).isRefreshing = false
        mAdapter.mData = data.voList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The message is ignored; the spinner stops and the grid keeps the data it showed before.
     */
    override fun showError(msg: String) {
        findViewById<SwipeRefreshLayout>(R.id.sr_create_sub).isRefreshing = false
    }

    override fun addToolbar(): Boolean {
        return true
    }

    override fun getLoadingImageRes(): Int {
        return R.drawable.create_sub_loading
    }

    override fun getLoadingView(): Int {
        return R.id.cl_create_sub
    }

    override fun getToolbarTitle(): String {
        return "我的主题"
    }

    /**
     * Reloads each time the activity returns to the front, such as after EditorSubjectActivity
     * closes, so a newly created item appears in the grid.
     */
    override fun onRestart() {
        super.onRestart()
        mPresenter?.loadMyCreateSub(MyCreateSubBody())
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Binding runs on every resume, and each call gives the presenter a fresh disposable
     * container.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.bindView(this)
    }

    /**
     * Unbinding drops the view and clears pending requests, so late responses never reach a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.unBindView()
    }
}
