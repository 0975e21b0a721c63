/*
 * Binds one News item into the d_single_image row of a vlayout list. It sizes the cover image from
 * a screen-width fraction and a "w:h" ratio string, and shows or hides each badge from the item's
 * flag strings, where "1" means show. The favourite icon reads and writes the shared set
 * HomeActivity.favoriteNewsIds. A tap opens the login screen when the user is not logged in;
 * otherwise it calls favorite or cancelFavorite. Those methods call ChinaNewsService on the io
 * scheduler, handle the reply on the main thread, update the set and iscollection, then call
 * notifyDataSetChanged so onBindData redraws the icon.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.util.ScreenUtils
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import com.alibaba.android.vlayout.LayoutHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.Random
import kotlinx.android.synthetic.main.d_single_image.view.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.mAppLanguage

/**
 * The adapter holds a single News, so every bind reads mData and not the position. guidePercent
 * must parse as a Float on every bind, and aspectRatio must have the form "w:h".
 */
class SingleAdapter(private val guidePercent: String, private val aspectRatio: String, layoutHelper: LayoutHelper, mData: News) : AppBaseAdapter<News>(mData, layoutHelper) {

    /**
     * There is one row type, so this returns the same layout for every position.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.d_single_image
    }

    /**
     * Nothing is set up per holder; all view work is done in onBindData.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }


    /**
     * The image width is the screen width times guidePercent: 1080 px × "0.3" gives 324 px. The
     * height then follows from mRatio through setAspectRatio.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        //设置图片的分辨率高度
        holder.itemView.news_image.layoutParams = FrameLayout.LayoutParams((ScreenUtils.getScreenWidth(holder.itemView.context) * guidePercent.toFloat()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.itemView.news_image.setAspectRatio(mRatio)
        // picNum is compared as a string. Any value other than "0", null included, takes the image
        // branch, which reads picUrlList!![0] unless no-image mode is on.
        if (mData!!.picNum != "0") {
            holder.itemView.image_view.visibility = View.VISIBLE
            //无图模式
            if (isNoImg) {
                //设置默认的No Img图片
                holder.itemView.news_image.setActualImageResource(R.mipmap.no_img)
                // In no-image mode the placeholder is loaded, but its container is hidden right
                // after.
                holder.itemView.image_view.visibility = View.GONE
            } else {
                holder.itemView.news_image.setImageURI(mData.picUrlList!![0])
                holder.itemView.image_view.visibility = View.VISIBLE
            }
        } else {
            holder.itemView.image_view.visibility = View.GONE
        }
        holder.itemView.news_time.text = TimeUtil.getTimeFormatText(mData.newsTime)
        holder.itemView.news_title.text = mData.newsTitle
        //判断是否是视频新闻SHOWCLIP
        if (mData.isVideoResource == SHOWCLIP) {
            holder.itemView.news_video.visibility = View.VISIBLE
        } else {
            holder.itemView.news_video.visibility = View.GONE
        }

        //判断是否为语音新闻
        if (mData.isAudioResource == SHOWCLIP) {
            holder.itemView.news_voice.visibility = View.VISIBLE
        } else {
            holder.itemView.news_voice.visibility = View.GONE
        }
        //判断是否是图集新闻
        if (mData.isImageResource == SHOWCLIP) {
            holder.itemView.news_picture.visibility = View.VISIBLE
        } else {
            holder.itemView.news_picture.visibility = View.GONE
        }
        //判断是否为回看新闻
        if (mData.isRelated == SHOWCLIP) {
            holder.itemView.news_clip.visibility = View.VISIBLE
        } else {
            holder.itemView.news_clip.visibility = View.GONE
        }
        //标签图
        if (mData.sourceFlag == SHOWCLIP && mData.picNum != "0") {
            holder.itemView.logo_view.visibility = View.VISIBLE
        } else {
            holder.itemView.logo_view.visibility = View.GONE
        }
        //标签图Drawable
        holder.itemView.logo_view.setImageResource(R.mipmap.banner_tag)

        // This runs after the image block, so for menu "222" in Chinese the image container stays
        // hidden whatever picNum decided above.
        if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh" && mData.menuId == "222") {
            holder.itemView.news_language.text = mData.newsFrom
            holder.itemView.ll_head.visibility = View.VISIBLE
            holder.itemView.image_view.visibility = View.GONE
            // When ThemeUtil.isGray() returns "0", a fixed grey is used; any other value uses the
            // per-position colour cycle.
            if (ThemeUtil.isGray() == "0") {
                holder.itemView.news_language.setTextColor(Color.parseColor("#8f8f8f"))
                holder.itemView.line.setBackgroundColor(Color.parseColor("#8f8f8f"))
            } else {
                changeNewsLanguageColor(holder.itemView.news_language, holder.itemView.line, holder.adapterPosition)
            }
        } else {
            holder.itemView.ll_head.visibility = View.GONE
        }

        //添加置顶
        if (mData.isTop!!) {
            // isTop!! throws if the flag is null, and the pin label shows only when the app
            // language is Chinese.
            if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
                holder.itemView.tvTop.visibility = View.VISIBLE
            } else {
                holder.itemView.tvTop.visibility = View.GONE
            }
        } else {
            holder.itemView.tvTop.visibility = View.GONE
        }

        // The icon is chosen from the shared id set, not from iscollection, so any list that
        // updates the set shows the same state.
        if (HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.list_favorite)
        } else {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.zh_favorite)
        }

        // The choice between favoriting and cancelling is made at tap time from the set, so
        // repeated taps alternate once each request has succeeded.
        holder.itemView.iv_favorite.setOnClickListener {
            if (!isLogin) {
                holder.itemView.context.startActivity<NewLoginActivity>()
            } else {
                if (!HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
                    favorite(holder)
                } else {
                    cancelFavorite(holder)
                }
            }
        }
    }


    /**
     * This is the flag value that turns badges on.
     */
    val SHOWCLIP = "1"

    val random = Random()

    /**
     * The ratio is computed once, on first use: "16:9" gives 16 / 9 ≈ 1.78. A string without ":"
     * throws IndexOutOfBoundsException.
     */
    private val mRatio: Float by lazy {
        aspectRatio.split(":")[0].toFloat() / aspectRatio.split(":")[1].toFloat()
    }

    private val hasResource: String by lazy(SingleAdapterHasResourceClosure2)

    //收藏参数
    private val favouriteParameter: FavouriteParameter by lazy(SingleAdapterFavouriteParameterClosure2)

    //取消收藏参数
    private val cancelFavouriteParameter: CancelFavoriteParameter by lazy(SingleAdapterCancelFavouriteParameterClosure2)

    //收藏
    fun favorite(holder: CriViewHolder) {
        // The parameter object is created lazily once per adapter and overwritten on each tap.
        // c_news_resource is assigned only when the picture list is non-empty.
        favouriteParameter.c_article_id = mData!!.newsId
        favouriteParameter.c_menu_id = mData.menuId
        favouriteParameter.c_news_http = mData.newsHttp
        if (mData.picUrlList != null && !mData.picUrlList!!.isEmpty()) {
            favouriteParameter.c_news_resource = mData.picUrlList!![0]
        }
        favouriteParameter.c_title = mData.newsTitle
        favouriteParameter.c_type = mData.newsType
        // language!! throws before any request is sent if the item has no language.
        favouriteParameter.c_language_id = mData.language!!

        // The call runs on the io scheduler and delivers its result on the main thread, so the
        // toast and view updates below are safe to touch the UI.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: FavoriteData? ->
                    mData.iscollection = "1"
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.success))
                    // Adding the id to the shared set is what flips the icon when
                    // notifyDataSetChanged rebinds the row.
                    HomeActivity.favoriteNewsIds.add(mData.newsId!!)
                    notifyDataSetChanged()
                }, { e: Throwable ->
                    mData.iscollection = "0"
                    // On failure the set is left unchanged, so the icon keeps its previous state.
                    e.printStackTrace()
                }, SingleAdapterFavoriteClosure3)
    }

    //取消收藏
    fun cancelFavorite(holder: CriViewHolder) {
        // Only the article id is sent when cancelling.
        cancelFavouriteParameter.c_article_id = mData!!.newsId
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: FavoriteData? ->
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.cancel))
                    mData.iscollection = "0"
                    // Removing the id makes the rebind show the unfavorited icon.
                    HomeActivity.favoriteNewsIds.remove(mData.newsId!!)
                    notifyDataSetChanged()
                }, { e: Throwable ->
                    mData.iscollection = "1"
                    e.printStackTrace()
                }, SingleAdapterCancelFavoriteClosure3)
    }
    
    /**
     * Picks one of six colours by position and applies it to both the source text and the divider.
     * For example, position 7 gives 7 % 6 = 1, the second colour.
     */
    private fun changeNewsLanguageColor(view: TextView, line: View, position: Int) {

        var color = "#e3424e"
        // If the holder is detached, adapterPosition is -1, and -1 % 6 is -1 in Kotlin; no branch
        // matches, so the initial colour is kept.
        when (position % 6) {
            0 -> {
                color = "#e3424e"
            }
            1 -> {
                color = "#f8c808"
            }
            2 -> {
                color = "#4bd84b"
            }
            3 -> {
                color = "#12d1a6"
            }
            4 -> {
                color = "#01b0e9"
            }
            5 -> {
                color = "#8561e0"
            }
        }

        view.setTextColor(Color.parseColor(color))
        line.setBackgroundColor(Color.parseColor(color))
    }
}
