/*
 * Binds one News item into a row that holds a DemoVideoPlayer, title, source and time, a pinned
 * tag, a favourite toggle and up to three label-news links. When a player reaches onPrepared, the
 * adapter stores it in currentVideoPlayer and builds a new orientationUtils for it. Full-screen
 * clicks, quitting full screen and configuration changes all go through that pair. A favourite
 * click either opens the login screen or calls the favourite or cancel service through Retrofit
 * and RxJava, then updates mData.iscollection and the shared HomeActivity.favoriteNewsIds set.
 * Many actions call notifyDataSetChanged so that onBindData runs again and recomputes icons and
 * visibility from that shared state.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.DemoVideoPlayer
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.LayoutHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.adapter_news_radio.view.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage

/**
 * Adapter over a single News (mData). When isIndex and the global isGray flag are both set, it
 * greys the favourite icon and pinned tag. isIndex is also passed to setCoverUrl.
 */
@Suppress("PrivatePropertyName")
class RadioAdapter(
        val context: Activity,
        private val aspectRatio: String,
        layoutHelper: LayoutHelper,
        mData: News,
        val isIndex: Boolean = false
) :
        AppBaseAdapter<News>(mData, layoutHelper) {

    /**
     * Overwritten on every bind with the holder's position, so it holds the position of the last
     * row bound.
     */
    var adapterPosition = 0

    /**
     * Uses the text before the first ':' as numerator and the last character as denominator, e.g.
     * "16:9" gives 16 / 9 ≈ 1.78. aspectRatio must contain ':', otherwise substring(0, -1) throws.
     */
    private val mRatio by lazy {
        aspectRatio.substring(0, aspectRatio.indexOf(":")).toFloat() / aspectRatio.last().toString().toFloat()
    }

    /**
     * Built on first access and then reused for every bind.
     */
    private val filter: ColorMatrixColorFilter by lazy(RadioAdapterFilterClosure2)

    companion object {
        val TAG = "InChinaAdapter"
    }


    override fun onBindData(holder: CriViewHolder, position: Int) {
        adapterPosition = holder.adapterPosition

        // Grey mode gives the pinned tag dark grey (#333333) and filters the favourite icon;
        // otherwise the tag is red (#c32424).
        if (isGray && isIndex) {
            holder.itemView.iv_favorite.colorFilter = filter
            holder.itemView.tvTop.textColor = Color.parseColor("#333333")
        } else {
            holder.itemView.tvTop.textColor = Color.parseColor("#c32424")
        }



        // Throws if mData is null.
        holder.itemView.tv_title.text = mData!!.newsTitle


        // The time view stays hidden here and is hidden again in onPrepared.
        holder.itemView.tv_time.visibility = View.GONE


        // The "   |   " separator is added only after a non-blank source, so an empty source does
        // not leave a dangling bar before the time.
        if (mData.newsResource.isNullOrBlank()) {
            holder.itemView.mNewsSourceView.text = mData.newsResource
        } else {
            holder.itemView.mNewsSourceView.text = "${mData.newsResource}" + "   |   "
        }

        holder.itemView.mNewsTimeView.text = TimeUtil.getTimeFormatText(mData.newsTime)

        holder.itemView.videoPlayer.setUp(mData.radioHttp, position)

        // Rotation only happens once some player has reached onPrepared, because
        // currentVideoPlayer and orientationUtils are assigned together there.
        holder.itemView.videoPlayer.setOnClickFullScreenButtonListener(object : DemoVideoPlayer.ClickFullScreenButtonListener {
            override fun onClick(isFull: Boolean) {
                if (currentVideoPlayer != null) {
                    orientationUtils!!.resolveByClick()
                }
            }
        })


        holder.itemView.tv_title.setOnClickListener {
            // Opens the detail screen with this News under the key "newsData".
            holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to mData)

            // If a player has been prepared, playback is paused on the shared GSYVideoManager and
            // the row is rebound so it does not keep playing behind the detail screen.
            if (currentVideoPlayer != null) {
                GSYVideoManager.onPause()
                notifyDataSetChanged()
            }
        }


        // Only the first picture URL is used as the cover, and only when the list is non-empty.
        if (mData.picUrlList != null && !mData.picUrlList!!.isEmpty()) {
            holder.itemView.videoPlayer.setCoverUrl(mData.picUrlList!![0], isIndex)
        }


        holder.itemView.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any) {
                super.onStartPrepared(url, *objects)
                holder.itemView.videoPlayer.loadingView.visibility = View.VISIBLE
            }

            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
                holder.itemView.startPlayView.visibility = View.GONE
                holder.itemView.videoPlayer.coverView.visibility = View.GONE
                holder.itemView.videoPlayer.loadingView.visibility = View.GONE
                holder.itemView.tv_time.visibility = View.GONE

                // The callback expects the second extra argument to be the player; any other type
                // throws ClassCastException.
                currentVideoPlayer = objects[1] as DemoVideoPlayer

                // Passing false starts the orientation helper in portrait.
                initOrientationUtils(currentVideoPlayer!!, false)
            }

            // Showing the start button and cover again restores the row's look from before
            // playback.
            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                holder.itemView.startPlayView.visibility = View.VISIBLE
                holder.itemView.videoPlayer.coverView.visibility = View.VISIBLE
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                super.onPlayError(url, *objects)
                holder.itemView.startPlayView.visibility = View.VISIBLE
                holder.itemView.videoPlayer.coverView.visibility = View.VISIBLE
                // Unlike completion, an error can occur during loading, so the loading view is
                // also hidden.
                holder.itemView.loadingView.visibility = View.GONE
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                // Throws if full screen is quit before any onPrepared has created
                // orientationUtils.
                orientationUtils!!.backToProtVideo()
            }
        })

        holder.itemView.videoPlayer.setOnClickStartButtonListener(object : DemoVideoPlayer.ClickStartButtonListener {
            override fun onClick() {
                // Calls the app instance's setStopPlay, then rebinds every row.
                ChinaNewsApp.mInstance.setStopPlay()
                notifyDataSetChanged()
            }
        })


        // isTop must be non-null. The tag shows only when the app language, lowercased with
        // Locale.CHINA, is exactly "zh".
        if (mData.isTop!! && mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
            holder.itemView.tvTop.visibility = View.VISIBLE
        } else {
            holder.itemView.tvTop.visibility = View.GONE
        }


        // The icon is chosen from the shared id set, not from mData.iscollection.
        if (HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.list_favorite)
        } else {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.zh_favorite)
        }

        // Not logged in leads to the login screen. Otherwise, membership in the shared set decides
        // between cancel and add. The immediate notifyDataSetChanged runs before the request
        // finishes, so the icon changes only when the success callback updates the set and
        // rebinds.
        holder.itemView.iv_favorite.setOnClickListener {
            if (!isLogin) {
                holder.itemView.context.startActivity<NewLoginActivity>()
            } else {
                if (HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
                    cancelFavorite(holder)
                } else {
                    favorite(holder)
                }

                notifyDataSetChanged()
            }
        }

        holder.itemView.labelTitleLayout.setOnClickListener(RadioAdapterOnBindDataClosure6)
        // Cleared first because each rebind inflates the label rows again and would otherwise
        // append duplicates.
        holder.itemView.labelNewsLayout.removeAllViews()
        if (mData.labelNews != null) {
            if (!mData.labelNews!!.isEmpty()) {
                holder.itemView.labelLayout.visibility = View.VISIBLE

                // labelLists must be non-null whenever labelNews is non-empty, or this throws.
                if (!mData.labelLists!!.isEmpty()) {
                    holder.itemView.labelNameView.text = "#${mData.labelLists!![0].title}"
                }
                // Caps the list at three, e.g. five label news show only items 0 to 2 through a
                // subList view.
                var labelNewsList = if (mData.labelNews!!.size > 3) {
                    mData.labelNews!!.subList(0, 3)
                } else {
                    mData.labelNews
                }

                labelNewsList?.forEach {
                    // Inflated with a null parent, so the layout_ attributes on the item's root
                    // view are not applied.
                    val labelNewsView = LayoutInflater.from(holder.itemView.context)
                            .inflate(R.layout.item_label_news, null, false)

                    val mRelatedNewsTitleView = labelNewsView.findViewById<TextView>(R.id.labelNewsTitleView)
                    mRelatedNewsTitleView.text = it.newsTitle


                    labelNewsView.setOnClickListener(RadioAdapterOnBindDataInlinedForEachLambda1(it, holder))

                    holder.itemView.labelNewsLayout.addView(labelNewsView)
                }
            } else {
                holder.itemView.labelLayout.visibility = View.GONE
            }
        } else {
            holder.itemView.labelLayout.visibility = View.GONE
        }
    }


    /**
     * One parameter object per adapter, reused across calls, with its fields overwritten on each
     * favorite call.
     */
    private val favouriteParameter: FavouriteParameter by lazy(RadioAdapterFavouriteParameterClosure2)

    fun favorite(holder: CriViewHolder) {
        favouriteParameter.c_article_id = mData!!.newsId
        favouriteParameter.c_menu_id = mData.menuId
        favouriteParameter.c_news_http = mData.newsHttp

        // If there is no picture, c_news_resource keeps whatever value an earlier call left in the
        // shared object.
        if (mData.picUrlList != null && !mData.picUrlList!!.isEmpty()) {
            favouriteParameter.c_news_resource = mData.picUrlList!![0]
        }
        favouriteParameter.c_title = mData.newsTitle
        favouriteParameter.c_type = mData.newsType
        // Throws if the News has no language.
        favouriteParameter.c_language_id = mData.language!!

        // The request runs on the IO scheduler and the result is handled on the main thread.
        BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> { response ->
                    mData.iscollection = "1"
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.success))
                    // On success the id joins the shared set and rows rebind to show the filled
                    // icon. On error iscollection is reset to "0" and the message is shown.
                    HomeActivity.favoriteNewsIds.add(mData.newsId!!)
                    notifyDataSetChanged()
                }, Consumer<Throwable> { throwable ->
                    mData.iscollection = "0"
                    throwable.printStackTrace()
                    holder.itemView.context.toast(throwable.localizedMessage ?: throwable.toString())
                }, RadioAdapterFavoriteClosure3)

    }

    /**
     * Same single reused instance as for favourites; only the article id is set.
     */
    private val cancelFavouriteParameter: CancelFavoriteParameter by lazy(RadioAdapterCancelFavouriteParameterClosure2)

    fun cancelFavorite(holder: CriViewHolder) {
        cancelFavouriteParameter.c_article_id = mData!!.newsId
        BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> { response ->
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.cancel))
                    mData.iscollection = "0"
                    // On success the id leaves the shared set. On error iscollection goes back to
                    // "1".
                    HomeActivity.favoriteNewsIds.remove(mData.newsId!!)
                    notifyDataSetChanged()
                }, Consumer<Throwable> { throwable ->
                    mData.iscollection = "1"
                    throwable.printStackTrace()
                    holder.itemView.context.toast(throwable.localizedMessage ?: throwable.toString())
                }, RadioAdapterCancelFavoriteClosure3)
    }

    /**
     * No per-view setup is needed; all binding happens in onBindData.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }

    /**
     * The layout resource id doubles as the view-type id.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_news_radio
    }

    /**
     * Points to the last player that reached onPrepared, and is not cleared when playback ends.
     */
    var currentVideoPlayer: DemoVideoPlayer? = null
    var orientationUtils: OrientationUtils? = null

    /**
     * 刷新音量图标
     */
    fun refreshVolumeView(isMute: Boolean) {
        // Does nothing while no player has been prepared.
        currentVideoPlayer?.volumeView?.setImageResource(if (isMute) {
            R.mipmap.video_no_volume_icon
        } else {
            R.mipmap.video_volume_icon
        })
    }

    /**
     * 刷新界面
     */
    fun refresh() {
        // Rebinding re-reads favoriteNewsIds and player state for every row.
        notifyDataSetChanged()
    }

    /**
     * 获取当前播放的位置
     */
    val playingPosition get() = currentVideoPlayer?.playPosition ?: -1

    /**
     * Releases the previous helper's listener before creating the new one, so only one helper
     * tracks orientation. full = true sets land to 1, otherwise 0.
     */
    private fun initOrientationUtils(videoPlayer: DemoVideoPlayer, full: Boolean) {
        //设置旋转
        orientationUtils?.releaseListener()
        orientationUtils = null

        orientationUtils = OrientationUtils(context, videoPlayer)
        //设置全屏，这样才会全屏播放
        orientationUtils?.setIsLand(if (full) 1 else 0)
    }

    /**
     * Forwarded only when both a player and its orientation helper exist.
     */
    fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
        if (orientationUtils != null && currentVideoPlayer != null) {
            currentVideoPlayer?.onConfigurationChanged(activity, newConfig, orientationUtils, false, true)
        }
    }

}
