/*
 * Binds a list of comments into rows built from R.layout.adapter_comment. Each row gets the
 * avatar, name, text, time, praise and reply counts, an optional picture, and a nested container
 * that holds the comment's child replies plus a "view all" row when the reply count is above 2.
 * Taps are sent to two listener interfaces set through setters, and the praise area sends a
 * request through Retrofit and RxJava. A comment passed to setRefershComment overrides the praise
 * state and counts of the row with the same id and is written back into mData. isChild switches
 * the whole adapter to a compact reply layout.
 */
package cn.tortaren.www.chinanews.adapter.comment

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Comment

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.dip

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp

/**
 * isChild is fixed for the adapter's lifetime; when true, every row hides its praise and reply
 * controls and shrinks the picture to 60dp square instead of 150dp.
 */
class CommentAdapter(
    layoutHelper: LayoutHelper,
    mData: MutableList<Comment>,
    val isChild: Boolean = false
) : AppBaseAdapter<MutableList<Comment>>(mData, layoutHelper) {

    /**
     * setOnClick receives the row's comment when ll_comment_layout is tapped; setOnAllClick
     * receives it when the "view all replies" row is tapped.
     */
    interface CommentOnClick {
        fun setOnClick(comment: Comment)
        fun setOnAllClick(comment: Comment)
    }

    /**
     * Receives the picture url of either a top-level comment or one of its inline child replies,
     * depending on which picture was tapped.
     */
    interface ImageClickListener {
        fun onImageClick(url: String?)
    }
    //评论图片点击
    internal var mImageClickListener: ImageClickListener? = null
    /**
     * While null, row taps and "view all" taps do nothing.
     */
    internal var mCommentOnClick: CommentOnClick? = null

    /**
     * Created once on first use and then reused: praise() overwrites its article fields on every
     * call instead of building a new body.
     */
    private val praiseBody: PraiseParameter by lazy(CommentAdapterPraiseBodyClosure2)

    override fun doThingsInViewHolder(itemView: View) {

    }

    /**
     * Stays set after binding, so every later bind of the row with the same id applies it again.
     */
    var refreshComment: Comment? = null

    /**
     * Rebinds every row so that the row whose id matches picks up the new praise state and counts.
     */
    fun setRefershComment(refreshComment: Comment) {
        this.refreshComment = refreshComment
        notifyDataSetChanged()
    }

    fun setOnImageClickListener(l: ImageClickListener) {
        this.mImageClickListener = l
    }

    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_comment

    /**
     * Assumes that list and nCommentNum are non-null for the comment at position, and that
     * nCommentNum parses as an Int; otherwise binding throws.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        //用户头像
        holder.itemView.findViewById<SimpleDraweeView>(R.id.avatar_view_comment).setImageURI(mData!![position].cAvatar)
        //用户名
        holder.itemView.findViewById<TextView>(R.id.tv_name_view).text = mData[position].cNickName
        //评论主题
        holder.itemView.findViewById<TextView>(R.id.tv_comment_view).text = mData[position].cComments
        //评论时间
        holder.itemView.findViewById<TextView>(R.id.tv_time_view).text = mData[position].tCommentTime
        //点赞数
        holder.itemView.findViewById<TextView>(R.id.tv_comment_praise_number).text = if (mData[position].praiseNum == "0") "0" else mData[position].praiseNum
        //评论数
        holder.itemView.findViewById<TextView>(R.id.tv_comment_number).text = if (mData[position].nCommentNum == "0") "0" else mData[position].nCommentNum
        //评论图片，没有则隐藏
        if (mData[position].commentPicUrl.isNullOrEmpty()) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).visibility = View.GONE
        } else {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).setImageURI(mData[position].commentPicUrl)
        //点赞图标
        if (mData[position].isPraise == "1")
            holder.itemView.findViewById<ImageView>(R.id.iv_comment_praise).setImageResource(R.mipmap.comment_praise)
        else
            holder.itemView.findViewById<ImageView>(R.id.iv_comment_praise).setImageResource(R.mipmap.comment_unpraise)
        //区分主评论和子评论
        if (isChild) {
            holder.itemView.findViewById<ImageView>(R.id.iv_comment_praise).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_comment_praise_number).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_comment_content).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_comment_number).visibility = View.GONE
            val imageView = holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView)
            val imageParams = LinearLayout.LayoutParams(holder.itemView.context.dip(60), holder.itemView.context.dip(60))
            imageParams.marginStart = holder.itemView.context.dip(5)
            imageView.layoutParams = imageParams
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_comment_praise).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_comment_praise_number).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_comment_content).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_comment_number).visibility = View.VISIBLE
            val imageView = holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView)
            val imageParams = LinearLayout.LayoutParams(holder.itemView.context.dip(150), holder.itemView.context.dip(150))
            imageParams.marginStart = holder.itemView.context.dip(5)
            imageView.layoutParams = imageParams

        }
        //子评论
        //先移除所有的子view
        holder.itemView.findViewById<LinearLayout>(R.id.child_comment).removeAllViews()
        val layout = holder.itemView.findViewById<LinearLayout>(R.id.child_comment)
        //默认是显示的
        layout.visibility = View.VISIBLE
        //遍历子级评论
        mData[position].list!!.forEach { comment ->
            val view = View.inflate(ChinaNewsApp.mInstance, R.layout.child_comment, null)
            val tv_comment_cont = view.findViewById<TextView>(R.id.tv_comment_content)
            val iv_comment_avatar = view.findViewById<SimpleDraweeView>(R.id.child_avatar)
            //添加图片
            val iv_comment_img = view.findViewById<SimpleDraweeView>(R.id.commentImgView)
            if (comment.commentPicUrl.isNullOrEmpty()) {
                iv_comment_img.visibility = View.GONE
            } else {
                iv_comment_img.visibility = View.VISIBLE
            }
            iv_comment_img.setImageURI(comment.commentPicUrl)
            // Each reply's picture reports that reply's own url, not the parent's.
            iv_comment_img.setOnClickListener {
                //图片放大
                if (mImageClickListener != null) {
                    mImageClickListener?.onImageClick(comment.commentPicUrl)
                }
            }
            //得到展开需要显示的内容
            val res = "<font color='#2e55a6'>" + TextUtils.htmlEncode(comment.cNickName.toString()) + "：</font>" + "<font color='#666666'>" + TextUtils.htmlEncode(comment.cComments.toString()) + "</font>"
            //将评论文字排版
            tv_comment_cont.text = Html.fromHtml(res)
            iv_comment_avatar.setImageURI(comment.cAvatar)
            //将子级评论的view添加到parent中
            holder.itemView.findViewById<LinearLayout>(R.id.child_comment).addView(view)
        }
        //是否需要数据大于List的长度，需要则显示此条
        val childLength = mData[position].nCommentNum
        //子评论统计数大于2
        if (childLength!!.toInt() > 2) {
            val allChildComment = View.inflate(ChinaNewsApp.mInstance, R.layout.all_child_comment_notice, null)
            val childCount = allChildComment.findViewById<TextView>(R.id.childCommentNumber)
            childCount.text = "查看全部" + mData[position].nCommentNum + "条回复"
            childCount.setOnClickListener {
                if (null != mCommentOnClick)
                    // Passes the parent comment of this row, not one of its replies.
                    mCommentOnClick!!.setOnAllClick(mData!![position])
            }
            holder.itemView.findViewById<LinearLayout>(R.id.child_comment).addView(allChildComment)
        } else {
            if (mData[position].list!!.isEmpty()) {
                holder.itemView.findViewById<LinearLayout>(R.id.child_comment).visibility = View.GONE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.child_comment).visibility = View.VISIBLE
            }
        }
        // The comment's id and its text are sent as the article id and name of the praise request;
        // if either is null, the tap throws.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_comment_praise_layout).setOnClickListener {
            //进行点赞
            praise(mData[position].id!!,
                    mData[position].cComments!!, holder.itemView.findViewById(R.id.iv_comment_praise),
                    holder.itemView.findViewById(R.id.tv_comment_praise_number), mData[position])
        }
        holder.itemView.findViewById<LinearLayout>(R.id.ll_comment_layout).setOnClickListener {
            mCommentOnClick?.setOnClick(mData[position])
        }
        // Runs after the normal binding, so it overrides the icon and counts already set for the
        // matching id. The "view all" decision above was made with the old nCommentNum; the value
        // copied into mData only takes effect on the next bind.
        if (refreshComment != null) {
            if (refreshComment!!.id == mData[position].id) {
                if (refreshComment!!.isPraise == "1")
                    holder.itemView.findViewById<ImageView>(R.id.iv_comment_praise).setImageResource(R.mipmap.comment_praise)
                else
                    holder.itemView.findViewById<ImageView>(R.id.iv_comment_praise).setImageResource(R.mipmap.comment_unpraise)
                holder.itemView.findViewById<TextView>(R.id.tv_comment_praise_number).text = if (refreshComment!!.praiseNum == "0") "0" else refreshComment!!.praiseNum
                holder.itemView.findViewById<TextView>(R.id.tv_comment_number).text = if (refreshComment!!.nCommentNum == "0") "0" else refreshComment!!.nCommentNum
                mData[position].isPraise = refreshComment!!.isPraise
                mData[position].praiseNum = refreshComment!!.praiseNum
                mData[position].nCommentNum = refreshComment!!.nCommentNum
            }
        }

        // Set on every bind, even when the picture is hidden; the listener then receives a null or
        // empty url.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.commentImgView).setOnClickListener {
            if (mImageClickListener != null) {
                mImageClickListener?.onImageClick(mData[position].commentPicUrl)
            }
        }
    }

    /**
     * The request is sent on the io scheduler and observed on the main thread. The first handler
     * gets this row's icon, count view and comment so the response can update that row in place.
     */
    fun praise(newsId: String, newsTitle: String, iv_comment_praise: ImageView, tv_comment_praise_number: TextView, comment: Comment) {
        praiseBody.c_article_id = newsId
        praiseBody.c_article_name = newsTitle
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).priseData(praiseBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentAdapterPraiseClosure(iv_comment_praise, tv_comment_praise_number, comment), CommentAdapterPraiseClosure2, CommentAdapterPraiseClosure3)
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one on their next tap, because
     * the click lambdas read the field when the tap happens.
     */
    fun setCommentOnClick(l: CommentOnClick) {
        this.mCommentOnClick = l
    }
}
