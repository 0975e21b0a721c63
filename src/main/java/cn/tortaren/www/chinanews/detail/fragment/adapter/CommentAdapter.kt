/*
 * Shows comments in a RecyclerView list: every position reports the d_comment_view layout,
 * contentViewHolderCreator wraps each row in a ContentViewHolder, and setUpData fills that
 * holder's views from one Comment.
 */
package cn.tortaren.www.chinanews.detail.fragment.adapter

import android.support.v7.widget.RecyclerView.ViewHolder
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.detail.fragment.model.Comment
import cn.tortaren.www.chinanews.detail.fragment.model.CommentsData

import com.facebook.drawee.view.SimpleDraweeView

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class CommentAdapter(bannerData: List<Any>?,
                     newsData: List<Any>)
    : XAdapter<CommentsData>(bannerData, newsData, false) {

    /**
     * Each child view is looked up on first access only, so findViewById runs once per holder;
     * itemView must be non-null by then.
     */
    inner class ContentViewHolder(itemView: View?) : ViewHolder(itemView) {
        val avatarView by lazy { itemView!!.findViewById<View>(R.id.avatar_view) as SimpleDraweeView }
        val nameView by lazy { itemView!!.findViewById<View>(R.id.name_view) as TextView }
        val commentView by lazy { itemView!!.findViewById<View>(R.id.comment_view) as TextView }
        val timeView by lazy { itemView!!.findViewById<View>(R.id.time_view) as TextView }
    }

    override fun setUpContentUI(): View {
        TODO("not implemented")
    }

    override fun <T> changeBannerSize(holder: BannerHolder<T>) {
        TODO("not implemented")
    }

    override fun bannerViewHolderCreator(itemView: View): ViewHolder {
        TODO("not implemented")
    }

    override fun contentViewHolderCreator(itemView: View): ViewHolder {
        return ContentViewHolder(itemView)
    }

    /**
     * Position is ignored, so every row gets the same comment layout.
     */
    override fun validateItemViewType(position: Int): Int {
        return R.layout.d_comment_view
    }

    /**
     * Both casts throw ClassCastException if the holder is not a ContentViewHolder or the item is
     * not a Comment; the avatar loads from cAvatar as a URI string.
     */
    override fun <T> setUpData(holder: ViewHolder, t: T) {
        val tvh = holder as ContentViewHolder
        val comment = t as Comment
        tvh.avatarView.setImageURI(comment.cAvatar)
        tvh.commentView.text = comment.cComments
        tvh.nameView.text = comment.cNickName
        tvh.timeView.text = comment.tCommentTime
    }
}
