/*
 * Shows the comment list for one news item on top of CriListFragment, and lets the user pick a
 * comment image. The News is passed to getFragmentInstance, stored in arguments and read lazily as
 * mNewsData. Its fields go to mViewModel.setParameter before each first-page request
 * (requestData(0)). Load-more sends only the next page number (requestData(1)). When permissions
 * are granted, a bottom sheet opens whose buttons start a camera or gallery activity on the
 * hosting activity.
 */
package cn.tortaren.www.chinanews.comment.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.constants.CAMERA_REQUEST_CODE
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.News

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

/**
 * 评论Fragment界面
 */

class CommentFragment : CriListFragment<CommentsData, CommentContract.Presenter, CommentViewModel>(), CommentContract.View {
    override val mFragment by lazy { this }
    override val mContext by lazy { activity as CommentActivity }
    override val mStateImageView by lazy { this.mUiStateImageView }
    override val mRefreshLayout: RefreshLayout by lazy { mSwipeRefreshLayout }
    /**
     * Throws if the fragment has no arguments or no News under "newsData", so create it through
     * getFragmentInstance.
     */
    override val mNewsData by lazy { arguments!!.getSerializable("newsData") as News }
    /**
     * Built on first use, which needs an attached context. The same sheet is reused for every
     * permission grant.
     */
    private val bottomDialog by lazy{ BottomSheetDialog(context!!) }

    companion object {
        fun getFragmentInstance(mNewsData: News) = CommentFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("newsData", mNewsData)
            arguments = bundle
        }
    }

    override fun getViewModelClass(): Class<CommentViewModel> {
        return CommentViewModel::class.java
    }

    override fun setRequestApiLock() {
        setRequestApiLock(false)
    }

    override fun getEmptyUIResId(): Int {
        return R.mipmap.no_comment
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun showMyEmptyUi(isEmpty:Boolean) {
        showEmptyUI(isEmpty)
    }

    override fun setDefault(mPage: String) {
        // Resets to page "1" with every news field. Each field is force-unwrapped, so a News
        // missing any of them throws here.
        mViewModel.setParameter("1",mNewsData.menuId!!,mNewsData.newsId!!,mNewsData.newsTitle!!,mNewsData.newsHttp!!)
        mPresenter.requestData(0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.setParameter("1",mNewsData.menuId!!,mNewsData.newsId!!,mNewsData.newsTitle!!,mNewsData.newsHttp!!)
        // Parameters are reset to page 1 before the base refresh runs.
        super.onRefresh(refreshLayout)
    }

    override fun setLoadPage(mPage: String) {
        // Example: mPage "3" sends "4". Only the page argument is passed here, and a non-numeric
        // mPage throws NumberFormatException.
        mViewModel.setParameter((mPage.toInt()+1).toString())
        mPresenter.requestData(1)
    }

    override fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        // Wraps each callback in a lambda with the same arguments and forwards all three to
        // doMultiRequest.
        doMultiRequest({ m: Any -> onResponse(m) }, { i: Int -> onSuccess(i) }, { i: Int, e: Throwable -> onFail(i, e) })
    }

    override fun getFragmentTag(): String {
        return "comment"
    }

    override fun isOpenCache(): Boolean {
        return false
    }

    override fun isOpenAnim(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUiStateImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
        // Fills the bottom sheet once the view exists, so it has content before a permission grant
        // can show it.
        initUserFaceDialog()
    }

    fun refreshData(){
        // Same reset and first-page request as setDefault, for callers outside the fragment.
        mViewModel.setParameter("1",mNewsData.menuId!!,mNewsData.newsId!!,mNewsData.newsTitle!!,mNewsData.newsHttp!!)
        mPresenter.requestData(0)
    }

    fun adapterNotify(comment: Comment){
        mPresenter.adapterNotify(comment)
    }

    override fun requestPermissions() {
        activity!!.let { context ->
            RxPermissions(context).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // RxPermissions emits true only when both camera and storage are
                            // granted. A denial leaves the sheet hidden.
                            bottomDialog.show()
                        }
                    }
        }
    }

    private fun initUserFaceDialog() {
        val contentView: View = View.inflate(context!!, R.layout.bottom_sheet_dialog, null);
        bottomDialog.setContentView(contentView)
        (contentView.findViewById(R.id.camera_view) as TextView).setOnClickListener { openCamera() }
        (contentView.findViewById(R.id.gallery_view) as TextView).setOnClickListener { openGallery() }
        (contentView.findViewById(R.id.cancel_view) as TextView).setOnClickListener { bottomDialog.dismiss() }
    }

    fun setChildCommentImg(){
        // Loads the activity's current commentImgUrl into the presenter's image, then makes both
        // it and its delete button visible.
        mPresenter.commentImg.setImageURI(mContext.commentImgUrl)
        mPresenter.commentImg.visibility=View.VISIBLE
        mPresenter.commentDelete.visibility=View.VISIBLE
    }

    private fun openCamera() {
        // The sheet is dismissed first, so it is gone when the picker returns.
        bottomDialog.dismiss()
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Started on the activity, not the fragment, so the result arrives in the activity's
        // onActivityResult under CAMERA_REQUEST_CODE.
        activity!!.startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE)
    }

    private fun openGallery() {
        bottomDialog.dismiss()
        val openGalleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        openGalleryIntent.type = ("image/*")
        // The result arrives in the activity under ALBUMS_REQUEST_CODE, and the chooser is limited
        // to image MIME types.
        activity!!.startActivityForResult(openGalleryIntent, ALBUMS_REQUEST_CODE)
    }
}
