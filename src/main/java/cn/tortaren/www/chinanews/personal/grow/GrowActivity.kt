/*
 * Shows the user's growth-value screen: a paged list driven by the inherited list machinery, with
 * a header view above it that shows a total fetched separately. onCreate inflates and constrains
 * the header before it requests the total, so the lazy TextView lookup finds controlView already
 * set. Page strings from the base class are shifted by one and stored in the view model's
 * repository before each load. onResume and onPause mark the start and end of the page for Umeng
 * analytics.
 */
package cn.tortaren.www.chinanews.personal.grow

import android.graphics.Color
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.entity.GrowUpListData
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class GrowActivity : CriListActivity<GrowUpListData, GrowContract.Presenter, GrowViewModel>(), GrowContract.View {

    private var controlView : View? = null

    private var mDisposable : Disposable? = null

    /**
     * Assigned to the inflated header so that ConstraintSet can refer to it by id.
     */
    @IdRes
    private val mId : Int = 17

    private val mLevelIntegralParameter by lazy { LevelIntegralParameter() }

    /**
     * Resolved on first use, which happens only after onCreate has set controlView.
     */
    private val mGrowUpView by lazy { controlView!!.findViewById(R.id.tv_growup) as TextView }

    override fun showMyEmptyUI(isEmpty: Boolean) = showEmptyUI(isEmpty)

    override fun getViewModelClass(): Class<GrowViewModel> = GrowViewModel::class.java

    /**
     * The base class's page is incremented before it is stored, so "0" becomes "1". A non-numeric
     * string throws NumberFormatException.
     */
    override fun setDefault(mPage: String) = mViewModel.setParameter((mPage.toInt() + 1).toString())

    override fun setLoadPage(mPage: String) = mViewModel.setParameter((mPage.toInt() + 1).toString())

    override fun getEmptyUIResId(): Int = R.mipmap.persion_empty

    override fun getNoNetWorkResId(): Int = R.mipmap.no_wifi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        mAppBarLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        mMiddleTextView.text = "成长值"
        // The header is inflated with the root's layout params but not attached, so it can be
        // inserted at index 1 below.
        val view = layoutInflater.inflate(R.layout.activity_growup, mListRootView, false)
        view.id = mId
        controlView = view
        mListRootView.addView(controlView, 1)

        // Cloning keeps the root's existing constraints. The header is then pinned to the parent
        // top, and the refresh view's top is moved to the header's bottom so the list sits beneath
        // it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mListRootView)
        constraintSet.connect(controlView!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(mRefreshView.id, ConstraintSet.TOP, controlView!!.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(mListRootView)

        getLevelIntegral()

        mUiStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun getLevelIntegral() {
        mDisposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .getLevelIntegralData(mLevelIntegralParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null or empty voList shows "0" instead of blank text. Only the first
                    // entry's nScaleTotal is shown.
                    if (it.voList != null && it.voList.isNotEmpty()) {
                        mGrowUpView.text = it.voList[0].nScaleTotal
                    } else {
                        mGrowUpView.text = "0"
                    }
                }, {

                }, {

                })
    }

    override fun onResume() {
        super.onResume()
        val map = mutableMapOf("title" to "我的成长值")
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = mutableMapOf("title" to "我的成长值")
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

}
