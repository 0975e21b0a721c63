/*
 * Shows the feature list for one news id in a slide fragment with a recycler view and
 * pull-to-refresh. The id goes from getInstance through the fragment arguments to newId. Every
 * load goes through preProxy, which wraps the presenter, and the presenter holds this fragment
 * through FeatureViewProxy. Page 0 loads when the view is created and on each refresh, and
 * onLoading requests the page it is given.
 */
package cn.tortaren.www.chinanews.feature

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.feature.presenter.FeaturePresenter
import cn.tortaren.www.chinanews.feature.proxy.FeatureProxy
import cn.tortaren.www.chinanews.feature.proxy.FeatureViewProxy
import cn.tortaren.www.chinanews.feature.view.FeatureView
import com.yalantis.phoenix.PullToRefreshView
import www.crionline.cn.crilibrary.fragment.XSlideFragment

class FeatureFragment : XSlideFragment(), FeatureView {

    companion object {
        /**
         * The argument key used here must match the key read back in newId.
         */
        fun getInstance(id: String): FeatureFragment {
            val fragment = FeatureFragment()
            val b = Bundle()
            b.putString("新闻ID", id)
            fragment.arguments = b
            return fragment
        }
    }
    /**
     * Lazy, so the presenter and its view wrapper are built on first use rather than when the
     * fragment is constructed.
     */
    private val presenter by lazy {
        FeaturePresenter(FeatureViewProxy(this))
    }
    private val preProxy by lazy {
        FeatureProxy(presenter)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preProxy.initData(activity!!, newId, 0)
        refreshView.setOnRefreshListener(object : PullToRefreshView.OnRefreshListener {
            override fun onRefresh() {
                preProxy.initData(activity!!, newId, 0)
            }

        })
    }

    override val newId: String get() = arguments.getString("新闻ID")

    override val mContext: FeatureFragment get() = this@FeatureFragment

    override fun titleText(): Int = 0

    override fun customViewId(): Int = 0

    override fun isUseBehavior(): Boolean = false

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
        preProxy.initData(activity!!, newId,page)
    }

    override fun isUseRecycleView(): Boolean = true

    override fun forbiddenSlide(): Boolean =false

    override fun styleResId(): Int = R.style.SlideTheme

}
