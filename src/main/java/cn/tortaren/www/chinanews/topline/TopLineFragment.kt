/*
 * A list fragment for one news tab, identified by the menu id stored in its arguments. setDefault
 * and setLoadPage put the page parameter into the view model and then ask the presenter for data.
 * requestTabData passes the presenter's callbacks on to the base class's doMultiRequest. Errors
 * appear as a red Snackbar, and goToDetail opens NewsDetailActivity for a news item.
 */
package cn.tortaren.www.chinanews.topline

import android.content.Context
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.jetbrains.anko.startActivityForResult
import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

/**
 * 头条页面
 */
class TopLineFragment : CriListFragment<NewsList,TopLineFragmentContract.Presenter, TopLineFragmentViewModel>() ,
        TopLineFragmentContract.View{

    companion object {
        /**
         * @param menuId 选项卡Id
         * @return Fragment
         */
        fun getFragmentInstance(menuId: String): TopLineFragment {
            val fragment = TopLineFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override lateinit var mMenuId: String




    override fun getEmptyUIResId()=R.mipmap.no_content

    override fun getLoadUIResId()=R.drawable.tab_news



    override  fun  isOpenAnim()=false



    override fun isOpenCache()=false

    override fun layoutAnim() {
        showLayoutAnim()


    }

    /**
     * A message containing "Failed to connect to" switches the state image to the no-wifi icon and
     * shows the no_network string in place of the text. For example, "Failed to connect to host"
     * is never shown as written, while any other message appears as is.
     */
    override fun showErrorMeg(message: String) {
        if(message.contains("Failed to connect to")){
            mStateImageView!!.setImageResource(R.mipmap.no_wifi)
            val context: Context = activity!!
            Snackbar.make(mRootView!!, getString(R.string.no_network), Snackbar.LENGTH_LONG).apply { view.run { setBackgroundResource(R.color.red) } }.show()
        }else{
            val context: Context = activity!!
            Snackbar.make(mRootView!!, message, Snackbar.LENGTH_LONG).apply { view.run { setBackgroundResource(R.color.red) } }.show()
        }
    }

    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {

        doMultiRequest(onResponse,onSuccess,onFail)

    }

    /**
     * This differs from setLoadPage only in the value passed to requestTabData: 0 here and 1
     * there.
     */
    override fun setDefault(mPage: String) {
            mViewModel.setParameter(mPage)
        mPresenter.requestTabData(0)
    }

    override fun setLoadPage(mPage: String) {
            mViewModel.setParameter(mPage)
           mPresenter.requestTabData(1)
    }

    override val mStateImageView: AppCompatImageView? by lazy { mUiStateImageView }

    override val mRefreshLayout: RefreshLayout by lazy { mSwipeRefreshLayout }

    override fun setRequestApiLock() {
       setRequestApiLock(false)

    }

    override fun getViewModelClass(): Class<TopLineFragmentViewModel> {
        return TopLineFragmentViewModel::class.java
    }

    override fun goToDetail(mNews: News, isShowBottom: Boolean) {

        // The request is launched from the host activity with request code 1, so the result
        // reaches the activity's onActivityResult rather than this fragment's.
        activity!!.startActivityForResult<NewsDetailActivity>(1,"newsData" to mNews,"isShowBottom" to isShowBottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated so the base class's view setup is done, and the !!
        // throws if the state image view is still null.
        mStateImageView!!.scaleType=ImageView.ScaleType.CENTER_CROP
    }

    override fun getFragmentTag(): String {
        return mMenuId
    }
    override val mContext: TopLineFragment by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate so the lateinit is set before any base-class code
        // runs. getFragmentTag reads it and would throw UninitializedPropertyAccessException
        // otherwise.
        mMenuId= arguments!!.getString("menuId")

        super.onCreate(savedInstanceState)

    }
}
