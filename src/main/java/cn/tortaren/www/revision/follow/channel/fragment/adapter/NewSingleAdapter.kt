/*
 * Binds a single news item into a one-item list row and lets the user add or remove it as a
 * favourite. The image width comes from a screen fraction and the image height from a "w:h" ratio
 * string. Gray tint, the album badge, the picture, the source and time line, and the pinned label
 * are each chosen from the item's fields and global app flags. Favourite state is read from and
 * written to the shared HomeActivity.favoriteNewsIds set. Each toggle sends a Retrofit request
 * through RxJava and refreshes the adapter when it succeeds.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.util.ScreenUtils
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.LayoutHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.Random

import kotlinx.android.synthetic.main.text.view.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.mAppLanguage

/**
 * 单一头条类 布局 adapter
 * @param guidePercent 占布局百分比
 * @param aspectRatio 图片宽高比
 */
class NewSingleAdapter(
        private val guidePercent: String,
        private val aspectRatio: String,
        layoutHelper: LayoutHelper,
        mData: News,
        var displayreading: String?,
        val isIndex: Boolean = false) : AppBaseAdapter<News>(mData, layoutHelper) {
    val SHOWCLIP = "1"//显示专辑
    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Width is the screen width times guidePercent, so 1080 px at "0.3" gives 324 px.
        // guidePercent must parse as a float. The height is left to the view's aspect ratio.
        holder.itemView.iv_news_image.layoutParams = FrameLayout.LayoutParams((ScreenUtils.getScreenWidth(holder.itemView.context) * guidePercent.toFloat()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.itemView.iv_news_image.aspectRatio = mRatio
        // The gray filter and gray pinned-label colour apply only when the global gray flag is on
        // and this adapter is used on the index page.
        if (isGray && isIndex) {
            holder.itemView.iv_news_image.colorFilter = filter
            //置顶标签颜色置灰
            holder.itemView.tvTop.textColor = Color.parseColor("#333333")
        } else {
            //置顶标签颜色
            holder.itemView.tvTop.textColor = Color.parseColor("#c32424")
        }
        // Only the exact string "1" shows the album icon and the article count. Null or any other
        // value hides both.
        if (displayreading == "1") {
            /**
             * 显示专辑
             * <展示专辑,单一头条>
             */
            holder.itemView.iv_news_clip.visibility = View.VISIBLE
            holder.itemView.tv_count.visibility = View.VISIBLE
            holder.itemView.tv_count.text = mData.articleCount
        } else {
            holder.itemView.iv_news_clip.visibility = View.GONE
            holder.itemView.tv_count.visibility = View.GONE
        }
        // A picNum of "0" hides the image frame. Otherwise the no-image setting hides the frame
        // while still setting the placeholder resource. When that setting is off, picUrlList must
        // be non-null and hold at least one URL.
        if (mData.picNum != "0") {
            holder.itemView.fl_image_view.visibility = View.VISIBLE
            if (isNoImg) {
                holder.itemView.iv_news_image.setActualImageResource(R.mipmap.no_img)
                holder.itemView.fl_image_view.visibility = View.GONE
            } else {
                holder.itemView.iv_news_image.setImageURI(mData.picUrlList!![0])
                holder.itemView.fl_image_view.visibility = View.VISIBLE
            }
        } else {
            holder.itemView.fl_image_view.visibility = View.GONE
        }
        // With a source the line reads like "Source   |   <time>". A null or blank source leaves
        // only the formatted time.
        if (!mData.newsResource.isNullOrBlank()) {
            holder.itemView.tv_newstime.text = mData.newsResource + "   |   " + TimeUtil.getTimeFormatText(mData.newsTime)
        } else {
            holder.itemView.tv_newstime.text = TimeUtil.getTimeFormatText(mData.newsTime)
        }
        holder.itemView.tv_newstitle.text = mData.newsTitle
        // This runs after the picture block, so for Chinese and menu "222" the frame stays hidden
        // even when a picture was loaded.
        if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh" && mData.menuId == "222") {
            //中文 222 栏目不显示图片
            holder.itemView.fl_image_view.visibility = View.GONE
        }
        // isTop must be non-null, or the !! throws while binding.
        val top: Boolean = mData.isTop!!
        if (top && mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
            //是否显示“置顶”
            holder.itemView.tvTop.visibility = View.VISIBLE
        } else {
            holder.itemView.tvTop.visibility = View.GONE
        }
        if (isGray && isIndex)
            holder.itemView.iv_favorite.colorFilter = filter
        // The icon follows the shared favourite-id set, not mData.iscollection. newsId must be
        // non-null.
        if (HomeActivity.favoriteNewsIds.contains((mData.newsId)!!)) {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.list_favorite)
        } else {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.zh_favorite)
        }

        // A user who is not logged in is sent to the login screen. Otherwise the click toggles the
        // favourite according to the shared set.
        holder.itemView.iv_favorite.setOnClickListener {
            if (!isLogin) {
                holder.itemView.context.startActivity<NewLoginActivity>()
            } else {
                if (HomeActivity.favoriteNewsIds.contains((mData.newsId)!!)) {
                    cancelFavorite(holder)
                } else {
                    favorite(holder)
                }
                // This refresh happens right away, before the request returns, so the icon changes
                // only after the success callback updates the set and refreshes again.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 点击收藏
     */
    fun favorite(holder: CriViewHolder) {
        // The lazily created parameter object is reused, and its fields are overwritten on each
        // call.
        favouriteParameter.c_article_id = mData.newsId
        favouriteParameter.c_menu_id = mData.menuId
        favouriteParameter.c_news_http = mData.newsHttp
        // The first picture URL is sent as c_news_resource. With no pictures, the value from an
        // earlier call stays in place.
        if (mData.picUrlList != null && !mData.picUrlList.isNullOrEmpty()) {
            favouriteParameter.c_news_resource = (mData.picUrlList)!![0]
        }
        favouriteParameter.c_title = mData.newsTitle
        favouriteParameter.c_type = mData.newsType
        // language must be non-null, or the !! throws before the request is made.
        favouriteParameter.c_language_id = mData.language!!
        // The request runs on the IO scheduler and its callbacks run on the main thread. On
        // success the item is marked "1" and its id is added to the shared set. On error it is
        // marked "0" and the set is left unchanged.
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ favoriteBean ->
                    mData.iscollection = "1"
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.success))
                    HomeActivity.favoriteNewsIds.add((mData.newsId)!!)
                    this@NewSingleAdapter.notifyDataSetChanged()
                }, { throwable ->
                    mData.iscollection = "0"
                    throwable.printStackTrace()
                }, NewSingleAdapterFavoriteClosure3)
    }

    /**
     * 点击取消收藏
     */
    fun cancelFavorite(holder: CriViewHolder) {
        // Cancelling sends only the article id.
        cancelFavouriteParameter.c_article_id = mData.newsId

        // On success the id leaves the shared set and the adapter refreshes. On error iscollection
        // goes back to "1".
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ favoriteBean ->
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.cancel))
                    mData.iscollection = "0"
                    HomeActivity.favoriteNewsIds.remove((mData.newsId)!!)
                    this@NewSingleAdapter.notifyDataSetChanged()
                }, { throwable ->
                    mData.iscollection = "1"
                    throwable.printStackTrace()
                }, NewSingleAdapterCancelFavoriteClosure3)
    }

    val random = Random()

    /**
     * Colours cycle with the position modulo 6, so position 7 gives 1 and "#f8c808". The text and
     * the line get the same colour.
     */
    private fun changeNewsLanguageColor(view: TextView, line: View, position: Int) {
        val languageColor = when (position % 6) {
            0 -> "#e3424e"
            1 -> "#f8c808"
            2 -> "#4bd84b"
            3 -> "#12d1a6"
            4 -> "#01b0e9"
            5 -> "#8561e0"
            else -> ""
        }
        view.setTextColor(Color.parseColor(languageColor))
        line.setBackgroundColor(Color.parseColor(languageColor))
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    /**
     * Every position uses the R.layout.text view type.
     */
    override fun getItemViewTypeId(position: Int) = R.layout.text

    /**
     * aspectRatio must have the form "w:h", so "16:9" gives 16 / 9 ≈ 1.78. It is computed once on
     * first bind.
     */
    private val mRatio: Float by lazy {
        aspectRatio.split(":")[0].toFloat() / aspectRatio.split(":")[1].toFloat()
    }

    private val filter: ColorMatrixColorFilter by lazy(NewSingleAdapterFilterClosure2)

    private val hasResource: String by lazy(NewSingleAdapterHasResourceClosure2)

    /**
     * One instance serves every favourite request from this adapter.
     */
    private val favouriteParameter: FavouriteParameter by lazy(NewSingleAdapterFavouriteParameterClosure2)

    private val cancelFavouriteParameter: CancelFavoriteParameter by lazy(NewSingleAdapterCancelFavouriteParameterClosure2)
}
