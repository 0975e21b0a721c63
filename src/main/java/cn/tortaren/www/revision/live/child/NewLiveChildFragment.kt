/*
 * Shows the list for one live menu, configured by the bundle that getFragmentInstance builds and
 * that the lazy properties read back. setDefault loads the first page by setting the menu id and
 * page on the view model and then calling the presenter. setLoadPage changes only the page before
 * requesting. The navigation methods open program, child-menu, detail and radio-player screens.
 * Any result coming back to the fragment rebinds the list.
 */
package cn.tortaren.www.revision.live.child

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.live.child.LiveChildActivity
import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivityForResult
import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

class NewLiveChildFragment : CriListFragment<LiveMenu, NewLiveChildContract.Presenter, NewLiveChildViewModel>(), NewLiveChildContract.View {

    /**
     * Read on first access; arguments!! throws if the fragment was not created through
     * getFragmentInstance. The same id also serves as the fragment tag and the view-model
     * parameter.
     */
    val menuId by lazy {
        arguments!!.getString("menuId")
    }
    override val liveInfo by lazy {
        arguments!!.getString("liveInfo")
    }
    override val menuName by lazy {
        arguments!!.getString("liveMenuName")
    }
    override val mStateImageView: AppCompatImageView? by lazy {
        mUiStateImageView
    }
    override val mRefreshLayout: RefreshLayout by lazy {
        mSwipeRefreshLayout
    }
    /**
     * The fragment hands itself to the contract under this property.
     */
    override val mRadioHotFragmentNew = this
    override fun getFragmentTag(): String
        = menuId
    override fun getViewModelClass() = NewLiveChildViewModel::class.java
    override fun isOpenCache(): Boolean
        = false
    override fun isOpenAnim(): Boolean
        = false
    override fun getEmptyUIResId(): Int
        = R.mipmap.no_content
    override fun getLoadUIResId(): Int
        = R.drawable.tab_news

    override fun getNoNetWorkResId(): Int
        = R.mipmap.no_wifi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Playback restarts only when a position is recorded, and lives!! assumes a list is always
        // set alongside that position.
        if (null != ChinaNewsApp.mInstance.playingPosition) {
            ChinaNewsApp.mInstance.setStartPlay(ChinaNewsApp.mInstance.lives!!, ChinaNewsApp.mInstance.playingPosition!!, true)
        }
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // The three callbacks are passed through to doMultiRequest unchanged.
        doMultiRequest({ m -> onResponse(m) }, { onSuccess(it) }, { i, e -> onFail(i, e) })
    }

    override fun setDefault(mPage: String) {
        // Parameters are set before requestData so the request sees them. This path passes false
        // while setLoadPage passes true.
        mPresenter.isHaveTop = false
        mViewModel.setParameter(menuId)
        mViewModel.setParameterPage(mPage)
        mPresenter.requestData(false)
    }

    override fun setLoadPage(mPage: String) {
        // The menu id is not set again here, so this relies on setDefault having run first.
        mViewModel.setParameterPage(mPage)
        mPresenter.requestData(true)
    }

    override fun setRequestApiLock() {
        // The request lock is always cleared with false.
        setRequestApiLock(false)
    }

    override fun goToDetail(mNews: News) {
        // The activity is started with request code 1 from the host activity rather than from the
        // fragment.
        activity!!.startActivityForResult<NewsDetailActivity>(1, "newsData" to mNews, "isLive" to true)
    }

    override fun goToChildMenu(mData: LiveChildMenuData, position: Int) {
        // Index 0 always opens ProgramActivity whatever its name. Any other index opens
        // LiveChildActivity unless it is the placeholder.
        if (position == 0) {
            activity.startActivity<ProgramActivity>("menuData" to mData)
        } else if (mData.cMenuName != "敬请期待")
            // the "coming soon" placeholder menu opens nothing
            activity.startActivity<LiveChildActivity>("menuData" to mData)
    }

    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        // The activity is started with request code 3 from the fragment, so its result reaches
        // onActivityResult below. It receives the full list plus the chosen index.
        startActivityForResult<RadioPlayerActivity>(3, "programData" to voList, "chooseProgramPosition" to position)
        // The open animation plays with no exit animation, because 0 means none.
        activity!!.overridePendingTransition(R.anim.activity_open, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every row is rebound whatever the requestCode or resultCode.
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * These bundle keys must match the ones the lazy properties read.
         */
        fun getFragmentInstance(menuId: String, info: String, name: String): NewLiveChildFragment {
            val fragment = NewLiveChildFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            bundle.putString("liveInfo", info)
            bundle.putString("liveMenuName", name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
