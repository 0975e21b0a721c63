/*
 * Shows one live menu's list screen, built through getFragmentInstance, which stores the menu id
 * in the fragment arguments. setDefault and setLoadPage write the menu id and page into
 * LiveViewModel, which stores them on LiveRepository, and then ask the presenter for data.
 * setDefault must run first, because setLoadPage sets only the page and the repository's menu id
 * is lateinit. Taps open ProgramActivity, LiveChildActivity or NewsDetailActivity. When the
 * fragment is created, it restarts live playback if the app has a playing position stored.
 */
package cn.tortaren.www.chinanews.live

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.live.child.LiveChildActivity
import cn.tortaren.www.chinanews.live.program.ProgramActivity
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.support.v4.startActivity

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

/**
 *
 * 直播
 *
 */
class LiveFragment : CriListFragment<LiveMenu, LiveContract.Presenter,LiveViewModel>(), LiveContract.View {

    override fun setRequestApiLock() {
        super.setRequestApiLock(false)
    }

    override val mStateImageView: AppCompatImageView? by lazy { mUiStateImageView }

    override val mRefreshLayout: RefreshLayout by lazy { mSwipeRefreshLayout }

    /**
     * Read lazily from the arguments bundle, so the fragment must be created through
     * getFragmentInstance; otherwise arguments!! throws on first access.
     */
    val menuId: String by lazy { arguments!!.getString("menuId") }

    /**
     * The menu id doubles as the fragment tag, so each live menu's fragment gets its own tag.
     */
    override fun getFragmentTag(): String {
        return menuId
    }

    /**
     * Position 0 always opens ProgramActivity, whatever its name. Any other position opens
     * LiveChildActivity, unless the entry's name equals the literal below; then the tap does
     * nothing (for example, position 2 with that name).
     */
    override fun goToChildMenu(mData: LiveChildMenuData, position: Int) {
        if(position == 0){
           startActivity<ProgramActivity>(Pair("menuData",mData))
        }else{
            if(mData.cMenuName != "敬请期待"){
                startActivity<LiveChildActivity>(Pair("menuData",mData))
            }
	
        }
    }

    /**
     * Used for the first or refreshed load. It sets the menu id and the page, then requests with
     * false; setLoadPage passes true.
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter(menuId)
        mViewModel.setParameterPage(mPage)
        mPresenter.requestData(false)
    }

    /**
     * Changes only the page, so it relies on setDefault having already set the menu id.
     */
    override fun setLoadPage(mPage: String) {
        mViewModel.setParameterPage(mPage)
        mPresenter.requestData(true)
    }

    override fun goToDetail(mNews: News) {
        // Request code 1, with isLive true; activity!! throws if the fragment is not attached.
        activity!!.startActivityForResult<NewsDetailActivity>(1,Pair("newsData",mNews),Pair("isLive",true))
    }

    override fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // Passes the three callbacks unchanged to the base class's doMultiRequest.
        doMultiRequest({ m -> onResponse(m) }, { onSuccess(it) }, { i, e -> onFail(i, e) })
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.no_content
    }

    override fun getLoadUIResId(): Int {
        return R.drawable.tab_news
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun isOpenAnim(): Boolean {
        return false
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun getViewModelClass(): Class<LiveViewModel> {
        return LiveViewModel::class.java
    }
    
    companion object {
        /**
         * Put the id under "menuId", the key that the menuId property reads back.
         */
        fun getFragmentInstance(menuId: String): LiveFragment {
            val fragment = LiveFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the app holds a playing position; it restarts play with the stored lives
        // list and that position, passing true.
        if (ChinaNewsApp.mInstance.playingPosition != null) ChinaNewsApp.mInstance.setStartPlay(ChinaNewsApp.mInstance.lives!!, ChinaNewsApp.mInstance.playingPosition!!, true)
    }
}
