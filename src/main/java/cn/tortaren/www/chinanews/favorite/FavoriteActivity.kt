/*
 * Lists the user's favorite news in a swipeable RecyclerView, with paging driven by the base
 * CriCoreActivity and FavoriteViewModel. setRequestParameter asks for page "1". loadMord and
 * loadPage advance currentPage and request the next page, flagging isLoadMore. Tapping an item
 * opens a detail screen chosen by newsType. When a NewsDetailActivity launched with code 4 returns
 * result 4, page 1 is requested again. Page views are reported to Umeng between onResume and
 * onPause, and the paging state is written to and read from a Parcel.
 */
package cn.tortaren.www.chinanews.favorite

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.design.widget.Snackbar
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.FAVORITE_CODE
import cn.tortaren.www.chinanews.entity.FavoriteList
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.favorite.view.SwipeItemLayout
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import kotlinx.android.synthetic.main.activity_favorite.*
import org.jetbrains.anko.startActivityForResult
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

/**
 * @description: 我的收藏
 **/
class FavoriteActivity() : CriCoreActivity<FavoriteList, FavoriteContract.Presenter, FavoriteViewModel>(), FavoriteContract.View, LoadPageListener, Parcelable {
  
  /**
   * The activity supplies itself as the base class's activity reference.
   */
  override val mActivity: FavoriteActivity by lazy { this }
  
  override val mEmptyView: AppCompatImageView by lazy {
    findViewById<AppCompatImageView>(R.id.emptyView)
  }
  
  override val mRecyclerView: RecyclerView by lazy {
    findViewById<RecyclerView>(R.id.recyclerView)
  }
  
  /**
   * Set to true before each next-page request and to false when the request parameter is reset to
   * page "1".
   */
  override var isLoadMore: Boolean = false
  
  /**
   * One-based page counter that load-more calls increment.
   */
  private var currentPage = 1
  
  override fun mCurrentPage(): Int {
    return currentPage
  }
  
  /**
   * Increments before requesting, so going from page 1 passes "2" to the view model.
   */
  override fun loadMord() {
    isLoadMore = true
    currentPage++
    mViewModel.setParameter(currentPage.toString())
    mViewModel.requestData()
  }
  
  override fun showErrMessage(message: String) {
    // Connection failures, recognized by this substring, are shown as the localized no-network
    // text; any other message is shown verbatim, in both cases on a red Snackbar.
    if (message.contains("Failed to connect")) {
      Snackbar.make(rootView, getString(R.string.no_net), Snackbar.LENGTH_LONG)
        .apply { view.setBackgroundResource(R.color.red) }
        .show()
    } else {
      Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        .apply { view.setBackgroundResource(R.color.red) }
        .show()
    }
  }
  
  /**
   * mPage is not read; behaves exactly like loadMord.
   */
  override fun loadPage(mPage: String) {
    isLoadMore = true
    currentPage++
    mViewModel.setParameter(currentPage.toString())
    mViewModel.requestData()
  }
  
  override fun goToDetail(data: News) {
    // Subscription items go to SubNewsDetailActivity with the id, a push flag of true and the
    // current login, certification and user id; no result is expected from it.
    if (data.newsType == "subscribe"){
      val intent = Intent(this, SubNewsDetailActivity::class.java)
      intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, data.newsId)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_PUSH, true)
      intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN, isLogin)
      intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
      intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID,www.tortaren.cn.library.language.userId)
      startActivity(intent)
    }else{
      // Request code 4 together with isFavorite lets onActivityResult reload the list when the
      // detail screen returns result 4.
      startActivityForResult<NewsDetailActivity>(FAVORITE_CODE, "newsData" to data, "isFavorite" to true)
    }
  }
  
  override fun getViewModelClass(): Class<FavoriteViewModel> {
    return FavoriteViewModel::class.java
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    //设置状态栏颜色
    ThemeUtil.changeStatusBarColor(this@FavoriteActivity)
    toolBar.title = ""
    // parseColor throws IllegalArgumentException if the theme string is not a valid color.
    appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
    setSupportActionBar(toolBar)
    toolBar.setNavigationIcon(R.drawable.arrow_white)
    toolBar.setNavigationOnClickListener { finish() }
    mRecyclerView.layoutManager = LinearLayoutManager(this@FavoriteActivity)
    // Lets rows open and close by swiping, handled by SwipeItemLayout's touch listener.
    mRecyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this@FavoriteActivity))
  }
  
  override fun setRequestParameter() {
    // Initial or refresh request: always page "1" and not a load-more.
    isLoadMore = false
    currentPage = 1
    mViewModel.setParameter("1")
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Both the request code and the result code must be 4; any other returning activity leaves the
    // list unchanged.
    if (requestCode == FAVORITE_CODE && resultCode == FAVORITE_CODE) {
      setRequestParameter()
      mViewModel.requestData("1")
    }
  }
  
  override fun useUiModel(): Boolean {
    return false
  }
  
  override fun designUiWithXml(): Int {
    return R.layout.activity_favorite
  }
  
  constructor(parcel: Parcel) : this() {
    // Fields are read in the order writeToParcel wrote them: the boolean byte first, then the page
    // int.
    isLoadMore = parcel.readByte() != 0.toByte()
    currentPage = parcel.readInt()
  }
  
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The boolean is stored as a byte, 1 for true and 0 for false.
    parcel.writeByte(if (isLoadMore) 1 else 0)
    parcel.writeInt(currentPage)
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  override fun onResume() {
    super.onResume()
    val umengMap = mutableMapOf<String, String?>()
    umengMap["title"] = "我的收藏"
    // Starts the page-view record; the matching pageEnd is in onPause, after the same title
    // property is set again.
    Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", umengMap.toMap())
  }
  
  override fun onPause() {
    super.onPause()
    val umengMap = mutableMapOf<String, String?>()
    umengMap["title"] = "我的收藏"
    Umeng4Aplus.setPageProperty(this, "page_6_vidset", umengMap.toMap())
    Umeng4Aplus.pageEnd(this)
  }
  
  /**
   * Rebuilds an instance from a Parcel through the Parcel constructor.
   */
  companion object CREATOR : Parcelable.Creator<FavoriteActivity> {
    override fun createFromParcel(parcel: Parcel): FavoriteActivity {
      return FavoriteActivity(parcel)
    }
    
    override fun newArray(size: Int): Array<FavoriteActivity?> {
      return arrayOfNulls(size)
    }
  }
  
}
