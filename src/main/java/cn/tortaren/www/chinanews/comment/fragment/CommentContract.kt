/*
 * Links a comment-list screen to its presenter: the View supplies the activity, fragment, adapter
 * list and refresh layout, and the Presenter fills them. requestData sets up the reply dialog's
 * buttons and text watcher, then asks the view for a page of CommentsData. Type 0 replaces the
 * list and type 1 appends to it after removing the load footer. Tapping a comment stores it in
 * comment and opens the bottom-sheet dialog, whose send button posts a reply with that comment's
 * id as parent and refreshes the fragment on success. isEmpty is set on refresh and read both by
 * the response handler and by onSuccess.
 */
package cn.tortaren.www.chinanews.comment.fragment

import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.AppCompatImageView
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.R.id
import cn.tortaren.www.chinanews.adapter.comment.CommentAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity
import cn.tortaren.www.chinanews.comment.CommentActivity
import cn.tortaren.www.chinanews.entity.Comment
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.personal.certification.CertificationActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.api.RefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class CommentContract {

    interface View: CriListView<Presenter> {
        fun requestPermissions()
        fun showMyEmptyUi(isEmpty: Boolean) // 当列表为空时，去掉内部布局
        val mStateImageView: AppCompatImageView?
        val mNewsData: News
        val mRefreshLayout: RefreshLayout
        // 首次请求接口
        fun setRequestApiLock()
        /**
         * The presenter passes three callbacks in this order: a handler for the raw response, a
         * handler for the success code (code 0 locks the first request), and a failure handler.
         */
        fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
        val mContext: CommentActivity
        val mFragment: CommentFragment
    }

    @FragmentScope
    class Presenter @Inject constructor(
            internal val mView: CommentContract.View
    ): CriListPresenter<View, CommentsData> {
        /**
         * The refresh, load-more, create and first-load hooks are left empty, and paging runs
         * through requestData instead.
         */
        override fun onRefresh(mEntity: CommentsData, mDataTag: DataTag) {}
        override fun onLoadMore(mEntity: CommentsData, mHolder: CriViewHolder) {}
        /**
         * 是否显示空view
         */
        private var isEmpty = false
        override fun onCreate() {}
        override fun onFirstLoad(mEntity: CommentsData, mDataTag: DataTag) {}
        /**
         * Reapplies the empty-state flag from the latest refresh response; before any refresh it
         * is false.
         */
        override fun onSuccess() {
            mView.showMyEmptyUi(isEmpty)
        }
        /**
         * 发表评论dialog
         */
        private val commentDialog: BottomSheetDialog by lazy {
            // The dialog is built on first use, so the fragment must be attached by then or
            // context!! throws. Its content is the shared sayContentView, so the send, cancel,
            // input and image views below all live inside it.
            BottomSheetDialog(mView.mFragment.context!!).apply {
                setContentView(sayContentView)
            }
        }
        /**
         * 发表评论 view
         */
        internal val sayContentView: android.view.View by lazy {
            // Inflated with the activity context and no parent; the lazy views below look up their
            // children in this view.
            android.view.View.inflate(mView.mContext, R.layout.dialog_comment, null)
        }
        /**
         * 发表评论 取消按钮
         */
        private val commentCancel: ImageView by lazy {
            sayContentView.findViewById(id.comment_dialog_cancel_view) as ImageView
        }
        /**
         * 发表评论 发送按钮
         */
        private val commentSend: TextView by lazy {
            sayContentView.findViewById(id.comment_dialog_send_view) as TextView
        }
        /**
         * 发表评论 输入框
         */
        val commentContent: EditText by lazy {
            sayContentView.findViewById(id.comment_dialog_edit_view) as EditText
        }
        /**
         * 发表评论 图片
         */
        val commentImg: SimpleDraweeView by lazy {
            sayContentView.findViewById(cn.jpush.client.android.R.id.imgView) as SimpleDraweeView
        }
        /**
         * 图片删除按钮
         */
        val commentDelete: ImageView by lazy(CommentContractPresenterCommentDeleteClosure2(this))
        /* 添加评论 参数 model*/
        private val sendCommentParameter: SendCommentParameter by lazy (CommentContractPresenterSendCommentParameterClosure2)
        /* 被评论 评论 */
        private var comment: Comment? = null
        /**
         * Type 0 replaces the list and type 1 appends to it; any other value appends without
         * clearing the list or removing the footer. Each call also binds the dialog listeners
         * again.
         */
        fun requestData(type: Int) {
            commentSend.setOnClickListener {
                // The send button's checks run in order: if not logged in, login opens for request
                // code 1; if certStatus is not "2", certification opens; if canBanStatus is not
                // "0", a muted toast shows; only then is the reply posted.
                if (isLogin) {
                    if (certStatus != "2") {
                        AnkoInternals.internalStartActivity(mView.mContext, CertificationActivity::class.java, arrayOf())
                    } else {
                        if (mView.mContext.canBanStatus != "0") {
                            mView.mContext.toast("您被禁言,暂不能评论")
                        } else {
                            sendComments(mView.mContext.commentImgUrl)
                            commentDialog.dismiss()
                            // sendComments has already copied comment's id into the parameters, so
                            // the target can be cleared before the request finishes.
                            comment = null
                        }
                    }
                } else {
                    AnkoInternals.internalStartActivityForResult(mView.mContext, NewLoginActivity::class.java, 1, arrayOf())
                }
            }
            // Sets the starting enabled state from the current text, and the watcher below keeps
            // it updated, so input of only whitespace leaves the button disabled.
            commentSend.isEnabled = commentContent.text.toString().trim().isNotEmpty()
            commentCancel.setOnClickListener {
                mView.requestPermissions()
            }
            commentContent.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    commentSend.isEnabled = commentContent.text.toString().trim().isNotEmpty()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })
            mView.requestTabData({
                if (it is CommentsData) {
                    when(type) {
                        0 -> { // 刷新
                            mView.mAdapterList.clear()
                            mView.mAdapter.clear()
                            // The empty-state flag comes from the first item's isEmpty field,
                            // where "1" means show the empty UI.
                            isEmpty = it.voList!![0].isEmpty == "1"
                        }
                        1 -> { // 加载
                            // A load is applied only when the last adapter is the LoadAdapter
                            // footer, which is removed before appending. If the previous page had
                            // fewer than 10 items, no footer exists, so the response is dropped.
                            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                                mView.mAdapter.removeLastAdapter()
                                mView.mAdapterList.removeLast()
                            } else { return@requestTabData }
                        }
                    }
                    addCommentData(it)
                    mView.showMyEmptyUi(isEmpty)
                }
            }, {
                // Only success code 0 is handled, and it locks the first API request; other codes
                // are ignored.
                when(it) {
                    0 -> {
                        mView.setRequestApiLock()
                    }
                }
            }, CommentContractPresenterRequestDataClosure6)
        }
        private fun addCommentData(mEntity: CommentsData) {
            // 仅当是否有评论 0 时才无需添加所有评论
            if (mEntity.totals == "0") {
                // With no comments, the list (already cleared on refresh) is bound again as it is
                // and the refresh finishes, with no CommentAdapter, footer or state-image change.
                mView.mAdapter.setAdapters(mView.mAdapterList)
                mView.mAdapter.notifyDataSetChanged()
                mView.mRefreshLayout.finishRefresh()
                return
            }
            // Each page becomes its own CommentAdapter appended to the shared list, so after two
            // loads the list holds one adapter per page.
            mView.mAdapterList.add(CommentAdapter(LinearLayoutHelper(), mEntity.voList!!).apply {
                setCommentOnClick(object : CommentAdapter.CommentOnClick {
                    override fun setOnAllClick(comment: Comment) {
                        // Opens the child comment screen for request code 1 and passes it the
                        // news, the tapped comment and the activity's ban status, which must be
                        // non-null.
                        AnkoInternals.internalStartActivityForResult(mView.mContext, ChildCommentActivity::class.java, 1, arrayOf(
                                "newsData" to mView.mNewsData,
                                "commentData" to comment,
                                "isCanComment" to mView.mContext.canBanStatus!!
                        ))
                    }
                    override fun setOnClick(comment: Comment) {
                        // Stores the tapped comment as the reply target before showing the dialog;
                        // sendComments uses its id as pid.
                        this@Presenter.comment = comment
                        commentDialog.show()
                    }
                })
                setOnImageClickListener(object : CommentAdapter.ImageClickListener {
                    override fun onImageClick(url: String?) {
                        mView.mContext.showBigImage(url)
                    }
                })
            })
            // A page of 10 or more items gets a LoadAdapter footer: 10 items get one and 7 get
            // none. A page without a footer makes later type 1 loads be dropped.
            if (mEntity.voList!!.size >= 10) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            }
            mView.mAdapter.apply {
                setAdapters(mView.mAdapterList)
                notifyDataSetChanged()
            }
            // Shows the state image only for an empty refresh; mStateImageView must be non-null
            // here.
            if (isEmpty) {
                mView.mStateImageView!!.visibility = android.view.View.VISIBLE
            } else {
                mView.mStateImageView!!.visibility = android.view.View.GONE
            }
            mView.mRefreshLayout.finishRefresh()
        }
        /* 评论 */
        private fun sendComments(img: String) {
            // Fills the reused parameter object from the news and the trimmed input; c_pic is the
            // activity's current image URL, passed in by the send button.
            sendCommentParameter.apply {
                c_menu_id = mView.mNewsData.menuId
                c_article_id = mView.mNewsData.newsId
                c_title = mView.mNewsData.newsTitle
                c_comments = commentContent.text.toString().trim()
                c_url = mView.mNewsData.newsHttp
                pid = comment!!.id
                c_pic = img
            }
            // The request runs on the IO scheduler and its result is handled on the main thread.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                    .sendComment(sendCommentParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the list reloads and the attached image is cleared from both
                        // the dialog views and the activity's commentImgUrl; the typed text is
                        // left as it is.
                        mView.mFragment.refreshData()
                        commentDelete.visibility = android.view.View.GONE
                        commentImg.setImageURI("")
                        mView.mContext.commentImgUrl = ""
                        commentImg.visibility = android.view.View.GONE
                    }, {
                        when {
                            // A message containing "Failed to connect" shows the no_net string;
                            // any other error shows its message, or its toString when the message
                            // is null.
                            it.message?.contains("Failed to connect") == true -> Toast.makeText(mView.mContext, mView.mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show()
                            else -> Toast.makeText(mView.mContext, it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }, CommentContractPresenterSendCommentsClosure3)
        }
        /***
         * 刷新CommentAdapter
         */
        fun adapterNotify(comment: Comment) {
            // Passes the comment to every CommentAdapter in the list, one per loaded page, and
            // skips other adapters such as LoadAdapter.
            mView.mAdapterList.forEach {
                if (it is CommentAdapter) {
                    it.setRefershComment(comment)
                }
            }
        }
    }
}
