/*
 * Shows one Comment as the top item of a child-comment list, using the adapter_child_comment_top
 * layout, and lets the user praise it. onBindData fills the avatar, name, time, text, praise
 * count, reply count and praise icon from that single Comment. Taps on the comment area go to the
 * CommentOnClick callback, and taps on the picture go to the ImageClickListener. A tap on the
 * praise area calls praise, which sends the request on an IO thread and handles the reply on the
 * main thread. The reply updates the icon, the count and the Comment itself, so a later rebind
 * shows the new state.
 */
package cn.tortaren.www.chinanews.adapter.comment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.childcomm.ChildCommentActivity
import cn.tortaren.www.chinanews.entity.Comment

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp

class ChildCommentTopAdapter(layoutHelper: LayoutHelper, mData: Comment, private val mActivity : ChildCommentActivity? = null)
    : AppBaseAdapter<Comment>(mData, layoutHelper){

    /**
     * Can be set directly or through setCommentOnClick. While it is null, taps on the comment area
     * do nothing.
     */
    var mCommentOnClick : CommentOnClick? = null
    private var mImageClickListener : ImageClickListener? = null


    interface CommentOnClick{
        fun setOnClick(comment: Comment)
    }

    /**
     * Binding throws if the adapter's data is null. Every view here is looked up again on each
     * bind, because doThingsInViewHolder keeps no references.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        val avatarView = holder.itemView.findViewById<SimpleDraweeView>(R.id.avatar_view)
        avatarView.setImageURI(mData!!.cAvatar)

        val nameView = holder.itemView.findViewById<TextView>(R.id.name_view)
        nameView.text = mData.cNickName

        val timeView = holder.itemView.findViewById<TextView>(R.id.time_view)
        timeView.text = mData.tCommentTime

        val commentView = holder.itemView.findViewById<TextView>(R.id.comment_view)
        commentView.text = mData.cComments

        val praiseNumberView = holder.itemView.findViewById<TextView>(R.id.comment_praise_number)
        praiseNumberView.text = mData.praiseNum

        val commentNumberView = holder.itemView.findViewById<TextView>(R.id.comment_number)
        commentNumberView.text = mData.nCommentNum

        // The flag is compared as the string "1". Any other value, including null, shows the
        // unpraised icon.
        if (mData.isPraise == "1") {
            holder.itemView.findViewById<ImageView>(R.id.comment_praise).setImageResource(R.mipmap.comment_praise)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.comment_praise).setImageResource(R.mipmap.comment_unpraise)
        }

        holder.itemView.findViewById<LinearLayout>(R.id.comment_layout).setOnClickListener {
            mCommentOnClick?.setOnClick(mData)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.comment_praise_layout).setOnClickListener {
            // Clicking throws if the comment's id or text is null. The comment text is sent as the
            // article name of the praise request.
            praise(mData.id!!, mData.cComments!!, holder.itemView.findViewById<ImageView>(R.id.comment_praise), holder.itemView.findViewById<TextView>(R.id.comment_praise_number), mData)
        }
        // The picture is hidden when its URL is null or empty and shown otherwise.
        if (mData.commentPicUrl.isNullOrEmpty()) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).visibility = View.GONE
        } else {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).setImageURI(mData.commentPicUrl)
        holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).setOnClickListener {
            // The listener gets the URL as it is at tap time, which may be null.
            mImageClickListener?.onImageClick(mData.commentPicUrl)
        }
    }

    /**
     * Nothing is cached when the holder is created, so all view lookups happen in onBindData.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }

    /**
     * Every position uses the same layout, so there is one view type.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_child_comment_top
    }

    interface ImageClickListener{
        fun onImageClick(url : String?)
    }
    fun setOnImageClickListener(mImageClickListener : ImageClickListener){
        this.mImageClickListener = mImageClickListener
    }
    fun setCommentOnClick(mCommentOnClick: CommentOnClick) {
        this.mCommentOnClick = mCommentOnClick
    }

    /**
     * A single PraiseParameter is created on the first praise and reused afterwards. Each call
     * overwrites its article id and name before sending.
     */
    private val praiseBody: PraiseParameter by lazy {
        PraiseParameter()
    }

    fun praise(newsId: String,
               newsTitle: String,comment_praise:ImageView,comment_praise_number:TextView,comment:Comment){
        praiseBody.c_article_id = newsId
        praiseBody.c_article_name = newsTitle
        // The request runs on the IO scheduler and is observed on the main thread, so the views
        // below are only touched on the UI thread.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .priseData(praiseBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The new praise state is read from the first entry of voList.
                    if(it!!.voList!![0].isPraise == "1"){
                        comment_praise.setImageResource(R.mipmap.comment_praise)
                    }else{
                        comment_praise.setImageResource(R.mipmap.comment_unpraise)
                    }
                    comment_praise_number.text = it.voList!![0].praiseNum
                    // Copying the state back into the Comment keeps later rebinds in step with the
                    // server reply.
                    comment.isPraise = it.voList[0].isPraise
                    comment.praiseNum = it.voList[0].praiseNum
                }, {
                    // Shows the error's localized message, or toString() when that is null.
                    Toast.makeText(comment_praise.context, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                }, {})
    }

}
