/*
 * Shows the user's points history as a paged list, with a header above it that holds the points
 * total and a link to the rules page. onCreate inserts the header into the base list layout and
 * re-chains the refresh list and the state image below it. The total comes from its own request in
 * getLevelIntegral. The list pages come through the view model and repository, and setDefault and
 * setLoadPage turn the base class's zero-based page into the number the request sends. Analytics
 * page tracking opens in onResume and closes in onPause.
 */
package cn.tortaren.www.chinanews.personal.integral

import android.os.Bundle
import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.IntegralList
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.web.WebActivity

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class IntegralActivity: CriListActivity<IntegralList, IntegralContract.Presenter, IntegralViewModel>(), IntegralContract.View {
    private var controlView: View? = null
    private var mIntegralDisposable: Disposable? = null
    /**
     * The id given to the inflated header, so that ConstraintSet can refer to it. ConstraintSet
     * keys its constraints by view id.
     */
    @IdRes
    private val mId = 0x0011
    private val mLevelIntegralParameter: LevelIntegralParameter by lazy {
        LevelIntegralParameter()
    }
    /**
     * Lazy, and it dereferences controlView, so it must not be read before onCreate has inflated
     * the header. getLevelIntegral reads it only in its result callback.
     */
    private val mIntegralView: TextView by lazy { controlView!!.findViewById<TextView>(R.id.tv_integral) }

    override fun setEmptyUIConstraintSet() {
        val set = ConstraintSet()
        // clone copies the current constraints first, so applyTo changes only the state image's
        // top edge and leaves the others as they are.
        set.clone(mListRootView)
        // Keeps the empty-state image under the header instead of at the top of the root, where it
        // would cover the header.
        set.connect(mUiStateImageView!!.id, ConstraintSet.TOP, controlView!!.id, ConstraintSet.BOTTOM)
        set.applyTo(mListRootView)
    }

    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    override fun getViewModelClass(): Class<IntegralViewModel> {
        return IntegralViewModel::class.java
    }

    override fun setDefault(mPage: String) {
        // Adds one to the page number, so "0" becomes "1" and is stored as the repository index. A
        // non-numeric string makes toInt throw NumberFormatException.
        val index = (mPage.toInt() + 1).toString()
        mViewModel.setParameter(index)
    }

    override fun setLoadPage(mPage: String) {
        val index = (mPage.toInt() + 1).toString()
        mViewModel.setParameter(index)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, mAppBarLayout, mToolbar, mMiddleTextView)
        mMiddleTextView.text = "我的积分"
        // attachToRoot is false, so the header is only inflated here and is attached by addView
        // with an explicit position.
        controlView = layoutInflater.inflate(R.layout.activity_integral, mListRootView, false)
        // The id must be set before clone, or the constraints below cannot refer to the header.
        controlView?.id = mId
        // Index 1 places the header right after the root's first child.
        mListRootView.addView(controlView, 1)
        val set = ConstraintSet()
        set.clone(mListRootView)
        set.connect(controlView!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        // The refresh list and the state image are attached to the header's bottom edge, so both
        // start below the header.
        set.connect(mRefreshView.id, ConstraintSet.TOP, controlView!!.id, ConstraintSet.BOTTOM)
        set.connect(mUiStateImageView!!.id, ConstraintSet.TOP, controlView!!.id, ConstraintSet.BOTTOM)
        set.applyTo(mListRootView)
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            startActivity<WebActivity>("webName" to "积分规则", "webUrl" to ChinaNewsApp.mInstance.retrofitUrl + "pointRules/index.html")
        }
        getLevelIntegral()
        mUiStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private fun getLevelIntegral() {
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the TextView may be updated.
        mIntegralDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getLevelIntegralData(mLevelIntegralParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Shows the total from the first entry. A null or empty list shows "0". The
                    // error and completion handlers are empty.
                    if (it.voList != null && !it.voList.isEmpty()) {
                        mIntegralView.text = it.voList[0].nIntegrationTotal
                    } else {
                        mIntegralView.text = "0"
                    }
                }, {}, {})
    }

    override fun onResume() {
        super.onResume()
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", mapOf("title" to "我的积分"))
    }

    override fun onPause() {
        super.onPause()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", mapOf("title" to "我的积分"))
        Umeng4Aplus.pageEnd(this)
    }

    override fun onDestroy() {
        mIntegralDisposable?.dispose()
        super.onDestroy()
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.persion_empty
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }
}
