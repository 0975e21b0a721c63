/*
 * Shows a paged list of city news inside a CityFragment. getFragmentInstance packs the menu id,
 * province, city and address into arguments, and onCreate unpacks them. The paging hooks
 * setDefault and setLoadPage send these values, with a page index and cityId, to
 * CityNewsViewModel, which stores them on the repository for the next request. Changing cityId
 * restarts the list from page "0". Tapping an item opens NewsDetailActivity for a result.
 */
package cn.tortaren.www.chinanews.city.news

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.city.CityFragment
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import org.jetbrains.anko.startActivityForResult

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

class CityNewsFragment : CriListFragment<NewsList, CityNewsContract.Presenter, CityNewsViewModel>(),CityNewsContract.View {

    override val mStateImageView: AppCompatImageView? by lazy { mUiStateImageView }

    /**
     * Forces activity to be non-null on first read, so reading this before the fragment is
     * attached throws.
     */
    override val mContext: Activity by lazy { activity!! }

    /**
     * Set from arguments in onCreate; reading it earlier throws.
     */
    override lateinit var mMenuId: String

    var cityName: String = ""
    var provinceName: String = ""
    var addressName: String = ""

    override fun layoutAnim() {
        showLayoutAnim()
    }

    // Changing the city reloads the list from the first page
    var cityId: String = ""
        set(value) {
            field = value
            // If cityId is set before onCreate, reading the uninitialized mMenuId throws. The
            // exception is caught and printed, so only the field changes and no request is made.
            try {
                mViewModel.setParameter(mMenuId, "0",provinceName,cityName,addressName,cityId)
                // Both adapter lists are emptied so the first-page results replace the old items
                // instead of being appended.
                mAdapter.clear()
                mAdapterList.clear()
                mViewModel.requestData()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

    /**
     * Casts parentFragment without a check, so this throws unless the fragment is nested in a
     * CityFragment.
     */
    override fun showAllNews() {
        (parentFragment as CityFragment).changeCityList(1)
    }

    override fun showMyEmptyUI(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    companion object {
        /**
         * These bundle keys must match the ones onCreate reads back.
         */
        fun getFragmentInstance(menuId: String,mProvince:String,mCity:String,mAddress:String): CityNewsFragment {
            val fragment = CityNewsFragment()
            val bundle = Bundle()
            bundle.putString("menuId", menuId)
            bundle.putString("mCity",mCity)
            bundle.putString("mProvince",mProvince)
            bundle.putString("mAddress",mAddress)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<CityNewsViewModel> {
        return CityNewsViewModel::class.java
    }

    override fun goToDetail(mNews: News) {
        // The parent's two flags are set only when it is a CityFragment; the detail screen is
        // started either way.
        if(parentFragment != null && parentFragment is CityFragment){
            val parent = parentFragment as CityFragment
            parent.isStartActivity = true
            parent.isActivityResult = true
        }
        // Uses request code 1 and passes the news item under the key "newsData".
        activity!!.startActivityForResult<NewsDetailActivity>(1,"newsData" to mNews)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are read before super.onCreate, so these fields are filled before the base
        // class's creation logic runs.
        mMenuId = arguments!!.getString("menuId")
        cityName = arguments!!.getString("mCity")
        provinceName = arguments!!.getString("mProvince")
        addressName = arguments!!.getString("mAddress")
        super.onCreate(savedInstanceState)
    }

    /**
     * Both paging hooks send the same parameters; only the page string supplied by the caller
     * differs.
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter(mMenuId, mPage,provinceName,cityName,addressName,cityId)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(mMenuId, mPage,provinceName,cityName,addressName,cityId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the state image exists once the view is created; a null here throws.
        mStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.no_content
    }

    override fun getLoadUIResId(): Int {
        return R.drawable.tab_news
    }

    override fun isOpenAnim(): Boolean {
        return false
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun getFragmentTag(): String {
        return "cityNews"
    }
}
