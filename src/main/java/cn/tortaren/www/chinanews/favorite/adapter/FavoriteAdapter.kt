/*
 * Binds favorited news items into list rows whose content panel slides left on long press to
 * reveal delete and cancel actions. Each row's holder comes from contentViewHolderCreator, and
 * setUpData then casts the item to News. It toggles the media and clip icons, fills the date,
 * title and source text, and attaches the click, long-press, cancel and delete handlers. All rows
 * share one field that remembers the last slid-open panel, so opening another row closes it first.
 * Tap and delete callbacks fire only once the matching setter has been called.
 */
package cn.tortaren.www.chinanews.favorite.adapter

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.favorite.model.FavoriteList
import cn.tortaren.www.chinanews.tabs.fragment.model.News

import com.facebook.drawee.view.SimpleDraweeView
import com.github.florent37.viewanimator.ViewAnimator

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder
import www.crionline.cn.crilibrary.adapter.listener.DeleteOnClickListener
import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener

class FavoriteAdapter(bannerData: List<Any>?, newsData: List<Any>) :
        XAdapter<FavoriteList>(bannerData, newsData) {

    /**
     * Stays null until the setter runs; a delete tap then only skips the callback and leaves the
     * row slid open.
     */
    internal var deleteOnClickListener: DeleteOnClickListener? = null

    fun setDeleteOnClickListener(deleteListener: DeleteOnClickListener) {
        deleteOnClickListener = deleteListener
    }

    /**
     * Stays null until set; a row tap then does nothing.
     */
    internal var itemClickListener: ItemOnClickListener? = null

    fun setItemClickListener(itemListener: ItemOnClickListener) {
        itemClickListener = itemListener
    }

    /**
     * The one content panel left slid open, shared by every row. A later long press animates it
     * back to zero.
     */
    private var deleteCardView: LinearLayout? = null

    /**
     * Deliberately empty, so banner holders keep their size.
     */
    override fun <T : Any?> changeBannerSize(holder: BannerHolder<T>) {
    }

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    /**
     * Every position uses the same single-image layout.
     */
    override fun validateItemViewType(position: Int): Int = R.layout.d_single_image

    override fun <T : Any?> setUpData(holder: RecyclerView.ViewHolder, t: T) {
        if (holder is ContentViewHolder) {
            val data = t as News
            // The cast needs an Int already tagged under R.id.position on the row view. The value
            // is captured here and passed to both callbacks.
            val position = holder.itemView.getTag(R.id.position) as Int
            // Each icon is shown only when its flag equals ApiConstant.SUCCESS, so any other
            // value, null included, hides it.
            when (data.isVideoResource) {
                ApiConstant.SUCCESS -> holder.videoImage.visibility = View.VISIBLE
                else -> holder.videoImage.visibility = View.GONE
            }
            when (data.isAudioResource) {
                ApiConstant.SUCCESS -> holder.voiceImage.visibility = View.VISIBLE
                else -> holder.voiceImage.visibility = View.GONE
            }
            when (data.isImageResource) {
                ApiConstant.SUCCESS -> holder.pictureImage.visibility = View.VISIBLE
                else -> holder.pictureImage.visibility = View.GONE
            }
            when (data.isRelated) {
                ApiConstant.SUCCESS -> holder.newsClip.visibility = View.VISIBLE
                else -> holder.newsClip.visibility = View.GONE
            }
            // The image frame is always hidden, so newsImage is never shown in this list.
            holder.flImage.visibility = View.GONE
            // Keeps the text before the first space, so "Mon 10:00" shows "Mon". newsTime must
            // contain a space.
            holder.newsTime.text = data.newsTime.substring(0, data.newsTime.indexOf(" "))
            holder.newsTitle.text = data.newsTitle
            // Only items whose menuId is "522" show the language/source label.
            if (data.menuId != "522") {
                holder.newsLanguage.visibility = View.GONE
            } else {
                holder.newsLanguage.visibility = View.VISIBLE
            }
            // The source text is set only when the label is visible and is cleared otherwise, so a
            // recycled row shows no stale text.
            holder.newsLanguage.text = when (holder.newsLanguage.visibility == View.VISIBLE) {
                true -> data.newsFrom
                else -> null
            }

            // Resets the offset on rebind so a recycled row doesn't appear already slid open.
            holder.llContent.translationX = 0f
            // Long press slides the row aside to reveal the delete actions, closing the previously opened one
            holder.llContent.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    deleteCardView?.let {
                        // The previously opened panel, which may be this same one, is slid back
                        // before the new one opens.
                        ViewAnimator.animate(deleteCardView)
                                .duration(150)
                                .dp()
                                .translationX(0f)
                                .start()
                    }

                    // Slides 200dp left, exposing the actions under the panel.
                    ViewAnimator.animate(holder.llContent)
                            .duration(150)
                            .dp()
                            .translationX(-200f)
                            .start()


                    // Remembers this panel so the next long press can close it.
                    deleteCardView = holder.llContent
                    // Returning true consumes the long press, so the click listener below doesn't
                    // also fire.
                    return true
                }

            })
            holder.llContent.setOnClickListener {
                itemClickListener?.let {
                    it.onItemClick(data, position)
                }
            }
            // The cancel behaviour lives in the separate listener class, built from this holder.
            holder.cancelView.setOnClickListener(FavoriteAdapterSetUpDataClosure4(holder))
            holder.deleteView.setOnClickListener {
                deleteOnClickListener?.let {
                    // The callback runs first, then the panel slides back; both happen only when a
                    // delete listener is set.
                    it.onDelete(data, position)
                    ViewAnimator.animate(holder.llContent)
                            .duration(150)
                            .dp()
                            .translationX(0f)
                            .start()
                }
            }
        }

    }

    override fun setUpContentUI(): View {
        TODO("not implemented")

    }

    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder = ContentViewHolder(itemView)


    /**
     * Each view is looked up lazily on first access and cached for the holder's lifetime. A null
     * itemView fails only when a property is first read.
     */
    inner class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        val newsImage: SimpleDraweeView by lazy(FavoriteAdapterContentViewHolderNewsImageClosure2(itemView))
        val newsTitle: TextView by lazy(FavoriteAdapterContentViewHolderNewsTitleClosure2(itemView))
        val newsLanguage: TextView by lazy(FavoriteAdapterContentViewHolderNewsLanguageClosure2(itemView))
        val pictureImage: ImageView by lazy(FavoriteAdapterContentViewHolderPictureImageClosure2(itemView))
        val videoImage: ImageView by lazy(FavoriteAdapterContentViewHolderVideoImageClosure2(itemView))
        val voiceImage: ImageView by lazy(FavoriteAdapterContentViewHolderVoiceImageClosure2(itemView))
        val flImage: FrameLayout by lazy { itemView!!.findViewById<View>(R.id.image_view) as FrameLayout }
        val newsClip: ImageView by lazy { itemView!!.findViewById<View>(R.id.news_clip) as ImageView }
        val newsTime: TextView by lazy(FavoriteAdapterContentViewHolderNewsTimeClosure2(itemView))
        val cvMain: CardView by lazy { itemView!!.findViewById<View>(R.id.cv_main) as CardView }
        val deleteView: TextView by lazy { itemView!!.findViewById<View>(R.id.delete_view) as TextView }
        val cancelView: TextView by lazy { itemView!!.findViewById<View>(R.id.cancel_view) as TextView }
        val llContent: LinearLayout by lazy { itemView!!.findViewById<View>(R.id.ll_content) as LinearLayout }
    }
}
