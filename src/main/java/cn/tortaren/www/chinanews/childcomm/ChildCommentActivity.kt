/*
 * Shows a paged list of replies to one comment on a news item, with pull-to-refresh and load-more
 * handled by the list base class. The comment and the news item come from the launching Intent's
 * serializable extras. Every load passes their ids, title and link to the view model's
 * setParameter, with page "1" on first load and refresh and the next page number on load-more.
 * Activity results with request codes 1 and 2 hand their data to the presenter's goCropActivity,
 * and code 3 passes headFile to shangc. Tapping an image opens a full-screen popup that loads it
 * with Picasso and closes when tapped.
 */
package cn.tortaren.www.chinanews.childcomm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CROP_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriListActivity

class ChildCommentActivity : CriListActivity<CommentsData,
        ChildCommentContract.Presenter,
        ChildCommentViewModel>(), ChildCommentContract.View {
    override fun getViewModelClass(): Class<ChildCommentViewModel> {
        return ChildCommentViewModel::class.java
    }

    override fun getRefreshLayout(): RefreshLayout = run {
        mRefreshView
    }

    override val mCommentData by lazy {
        intent.getSerializableExtra("commentData") as Comment
    }

    val canBanStatus by lazy {
        intent.getStringExtra("isCanComment")
    }

    override val mNewsData by lazy {
        intent.getSerializableExtra("newsData") as News
    }

    /**
     * Always starts from page "1" whatever mPage holds; each !! throws if the news item or comment
     * lacks that field.
     */
    override fun setDefault(mPage: String) {
        mViewModel.setParameter("1", mNewsData.menuId!!, mNewsData.newsId!!, mNewsData.newsTitle!!,
                mNewsData.newsHttp!!, mCommentData.id!!)
    }

    override fun getMContext() = run {
        this@ChildCommentActivity
    }

    override fun darkStateBarEnable(): Boolean {
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    /**
     * Parses the current page and adds one, so "3" requests "4"; a non-numeric page throws
     * NumberFormatException.
     */
    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(mPage.toInt().inc().toString())
    }

    override fun showEmptyUi(isEmpty: Boolean) {
        showEmptyUI(isEmpty)
    }

    /**
     * Resets the parameters to page "1" before the base refresh runs, so a refresh always reloads
     * the first page.
     */
    override fun onRefresh(layout: RefreshLayout) {
        val int = "1"
        mViewModel.setParameter(int, mNewsData.menuId!!, mNewsData.newsId!!, mNewsData.newsTitle!!,
                mNewsData.newsHttp!!, mCommentData.id!!)
        super.onRefresh(layout)
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    /**
     * Built once on first access, with a timestamp in the name, so each activity instance gets its
     * own file in the app cache directory.
     */
    val headFile by lazy {
        val outputImage = File(ChinaNewsApp.mInstance.cacheDir, System.currentTimeMillis().toString() + "avatar.png")
        outputImage
    }

    /**
     * Codes 1 and 2 skip a null data Intent; code 3 uploads only when the crop returned RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                if (data != null) {
                    mPresenter.goCropActivity(data)
                }
            }
            ALBUMS_REQUEST_CODE -> {
                if (data != null) {
                    mPresenter.goCropActivity(data)
                }
            }
            CROP_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.shangc(headFile)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, mAppBarLayout, mToolbar, null)
        initPop()
    }

    /**
     * Hands the comment back to the caller with result code 1 before the activity finishes.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("commentData", mCommentData)
        setResult(1, intent)
        super.onBackPressed()
    }

    private val popView by lazy { layoutInflater.inflate(R.layout.pop_big_image, null) }
    private lateinit var popWindow: PopupWindow

    /**
     * Must run in onCreate before showBigImage, because popWindow is lateinit and would throw if
     * read first.
     */
    private fun initPop() {
        popWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popWindow.isOutsideTouchable = false
        popView.findViewById<PhotoView>(R.id.item_image).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                popWindow.dismiss()
            }
        })
    }

    /**
     * A failed load falls back to the error drawable; RGB_565 uses two bytes per pixel instead of
     * four.
     */
    fun showBigImage(url: String?) {
        val itemImage = popView.findViewById<PhotoView>(R.id.item_image)
        itemImage.scaleType = ImageView.ScaleType.FIT_CENTER
        Picasso.with(this).load(url)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.sub_pic_nine)
                .into(popView.findViewById<PhotoView>(R.id.item_image), object : Callback {
                    // On success the image view is enabled and the progress bar hidden; onError
                    // hides the bar too but calls disenable instead.
                    override fun onSuccess() {
                        popView.findViewById<PhotoView>(R.id.item_image).enable()
                        if (popView.findViewById<ProgressBar>(R.id.pic_progress).visibility == View.VISIBLE) {
                            popView.findViewById<ProgressBar>(R.id.pic_progress).visibility = View.GONE
                        }
                    }

                    override fun onError() {
                        popView.findViewById<PhotoView>(R.id.item_image).disenable()
                        if (popView.findViewById<ProgressBar>(R.id.pic_progress).visibility == View.VISIBLE) {
                            popView.findViewById<ProgressBar>(R.id.pic_progress).visibility = View.GONE
                        }
                    }
                })
        // The popup appears at once over the root view while Picasso may still be loading the
        // image.
        popWindow.showAtLocation(mRootView, Gravity.TOP, 0, 0)
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.no_comment
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }
}
