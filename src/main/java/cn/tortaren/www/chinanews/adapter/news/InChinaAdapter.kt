/*
 * Shows a list of News items as video cards in a vlayout list, each with a DemoVideoPlayer, a top
 * badge, share and comment buttons and a favorite toggle. Binding wires player callbacks: when a
 * video is prepared, that player is stored in currentVideoPlayer and a fresh OrientationUtils is
 * built for it. Fullscreen clicks, quitting fullscreen, volume icon updates and configuration
 * changes all use that shared pair, so they need a prepared video first. Favorite taps either open
 * login or send a favorite or cancel request through Retrofit on an IO thread. The result then
 * updates the item, the static favoriteNewsIds set and the icon on the main thread.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.tortaren.www.chinanews.DemoVideoPlayer
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.inchina.InChinaFragment
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.LayoutHelper
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage

/**
 * The fragment passed as context supplies the Activity for OrientationUtils, and aspectRatio is a
 * "w:h" string that mRatio parses.
 */
class InChinaAdapter(val context: InChinaFragment, private val aspectRatio: String, layoutHelper: LayoutHelper, mData: MutableList<News>) : AppBaseAdapter<MutableList<News>>(mData, layoutHelper) {
    /**
     * Overwritten on every bind, so it holds the position of the row bound last, not the row that
     * is playing.
     */
    var adapterPosition: Int = 0
    /**
     * Set from the player in the onPrepared callback, so it is the card that most recently started
     * playing; null until then.
     */
    var currentVideoPlayer: DemoVideoPlayer? = null

    /**
     * Rebuilt for currentVideoPlayer each time a video is prepared; used for fullscreen rotation
     * and configuration changes.
     */
    var orientationUtils: OrientationUtils? = null
    private val orientationUtilsMap = HashMap<Int, OrientationUtils>()

    /**
     * Divides the text before ":" by the last single character, e.g. "16:9" gives 16 / 9 ≈ 1.78.
     */
    private val mRatio: Float by lazy {
        aspectRatio.substring(0, aspectRatio.indexOf(":")).toFloat() / aspectRatio.last().toString().toFloat()
    }

    /**
     * Lets the host handle share and comment taps for the tapped News item.
     */
    interface ClickShareAndCommentListener {
        fun onClickShare(news: News)

        fun onClickComment(news: News)
    }

    /**
     * Null until the host sets it; share and comment taps do nothing before then.
     */
    private var clickShareAndCommentListener: ClickShareAndCommentListener? = null

    fun setOnClickShareAndCommentListener(clickShareAndCommentListener: ClickShareAndCommentListener) {
        this.clickShareAndCommentListener = clickShareAndCommentListener
    }

    /**
     * Changes only the player that was prepared last; does nothing if no video has been prepared
     * yet.
     */
    fun refreshVolumeView(isMute: Boolean) {
        currentVideoPlayer?.volumeView?.setImageResource(if (isMute) R.mipmap.video_no_volume_icon else R.mipmap.video_volume_icon)
    }


    override fun doThingsInViewHolder(itemView: View) {
    }

    /**
     * Every row uses the same layout, so the list has a single view type.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_inchina
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        adapterPosition = holder.adapterPosition

        holder.itemView.findViewById<TextView>(R.id.tv_title).text = mData!![position].newsTitle
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = mData[position].duration
        holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        // The row index goes to the player along with the stream URL.
        holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).setUp(mData[position].radioHttp, position)
        // Rotation runs only after some player has been prepared, and it always goes through the
        // shared orientationUtils; the isFull flag is ignored.
        holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).setOnClickFullScreenButtonListener(object: DemoVideoPlayer.ClickFullScreenButtonListener{
            override fun onClick(isFull: Boolean) {
                if (currentVideoPlayer != null) {
                    orientationUtils!!.resolveByClick()
                }
            }
        })
        // The first picture becomes the cover only when the list exists and is not empty;
        // otherwise no cover is set here.
        if (mData[position].picUrlList != null && mData[position].picUrlList!!.isNotEmpty()) {
            holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).setCoverUrl(mData[position].picUrlList!![0], false)
        }
        // The callbacks find views through holder.itemView each time they fire, so they change
        // whatever this holder shows at that moment.
        holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any) {
                super.onStartPrepared(url, *objects)
                holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).loadingView.visibility = View.VISIBLE
            }

            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
                //开始播放了才能旋转和全屏
                holder.itemView.findViewById<ImageView>(R.id.startPlayView).visibility = View.GONE
                holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).coverView.visibility = View.GONE
                holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).loadingView.visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                // The second callback argument is cast to the player, which makes this card the
                // target for volume, fullscreen and orientation handling.
                currentVideoPlayer = objects[1] as DemoVideoPlayer
                // Passing false starts the new OrientationUtils in portrait.
                initOrientationUtils(currentVideoPlayer!!, false)
            }

            // Brings back the start button and cover at the end so the card looks unplayed again;
            // the duration label stays hidden until the next bind.
            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                holder.itemView.findViewById<ImageView>(R.id.startPlayView).visibility = View.VISIBLE
                holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).coverView.visibility = View.VISIBLE
            }

            // Same reset as completion, but it also hides the spinner, because preparation may
            // have stopped while it was showing.
            override fun onPlayError(url: String?, vararg objects: Any) {
                super.onPlayError(url, *objects)
                holder.itemView.findViewById<ImageView>(R.id.startPlayView).visibility = View.VISIBLE
                holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).coverView.visibility = View.VISIBLE
                holder.itemView.findViewById<ProgressBar>(R.id.loadingView).visibility = View.GONE
            }

            // Returns to portrait through the orientationUtils built in onPrepared.
            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                orientationUtils!!.backToProtVideo()
            }
        })
        // The top badge shows only when the item is marked top and the app language is "zh"; both
        // must hold.
        if (mData[position].isTop!! && "zh" == mAppLanguage.toLowerCase(Locale.CHINA)) {
            holder.itemView.findViewById<TextView>(R.id.tvTop).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvTop).visibility = View.GONE
        }
        // Calls the app-wide setStopPlay, then rebinds every row with notifyDataSetChanged.
        holder.itemView.findViewById<DemoVideoPlayer>(R.id.videoPlayer).setOnClickStartButtonListener(object : DemoVideoPlayer.ClickStartButtonListener {
            override fun onClick() {
                ChinaNewsApp.mInstance.setStopPlay()
                notifyDataSetChanged()
            }

        })
        // Listeners capture the position from bind time, so they report the item that was in this
        // row when it was bound.
        holder.itemView.findViewById<ImageView>(R.id.shareView).setOnClickListener {
            clickShareAndCommentListener?.onClickShare(mData[position])
        }
        holder.itemView.findViewById<LinearLayout>(R.id.comment_layout).setOnClickListener {
            clickShareAndCommentListener?.onClickComment(mData[position])
        }
        // The icon comes from the static favoriteNewsIds set, not from the item's iscollection
        // field.
        if (HomeActivity.favoriteNewsIds.contains(mData[position].newsId!!)) {
            holder.itemView.findViewById<ImageView>(R.id.favoriteView).setImageResource(R.mipmap.inchina_list_favorite)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.favoriteView).setImageResource(R.mipmap.inchina_list_unfavorite)
        }
        // Users who are not logged in are sent to NewLoginActivity. Otherwise membership in
        // favoriteNewsIds decides whether to add or cancel.
        holder.itemView.findViewById<ImageView>(R.id.favoriteView).setOnClickListener {
            if (!isLogin) {
                holder.itemView.context.startActivity<NewLoginActivity>()
            } else {
                if (!HomeActivity.favoriteNewsIds.contains(mData[position].newsId!!)) {
                    favorite(holder, position)
                } else {
                    cancelFavorite(holder, position)
                }
            }
        }
    }

    /**
     * One parameter object is reused by every favorite request, and its fields are overwritten on
     * each call.
     */
    private val favouriteParameter by lazy {
        FavouriteParameter()
    }

    /**
     * Copies the item's id, menu, link, first picture (or null), title, type and language into the
     * request. language must be non-null.
     */
    fun favorite(holder: CriViewHolder, position: Int) {
        favouriteParameter.c_article_id = mData!![position].newsId
        favouriteParameter.c_menu_id = mData!![position].menuId
        favouriteParameter.c_news_http = mData!![position].newsHttp
        if (mData!![position].picUrlList != null && mData!![position].picUrlList!!.isNotEmpty()){
            favouriteParameter.c_news_resource = mData!![position].picUrlList!![0]
        } else {
            favouriteParameter.c_news_resource = null
        }
        favouriteParameter.c_title = mData!![position].newsTitle
        favouriteParameter.c_type = mData!![position].newsType
        favouriteParameter.c_language_id = mData!![position].language!!
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).favoriteData(favouriteParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    mData!![position].iscollection = "1"
                    if ( mAppLanguage!!.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                        holder.itemView.findViewById<ImageView>(R.id.favoriteView).setImageResource(R.mipmap.zh_favorite_press)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.favoriteView).setImageResource(R.mipmap.favorite_press)
                    }
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.success))
                    HomeActivity.favoriteNewsIds.add(mData!![position].newsId!!)
                    notifyDataSetChanged()
                }, Consumer {
                    mData!![position].iscollection = "0"
                    it.printStackTrace()
                    holder.itemView.context.toast(it.localizedMessage ?: it.toString())
                }, Action { })
    }

    /**
     * Reused across cancel requests like favouriteParameter; only the article id is set.
     */
    private val cancelFavouriteParameter by lazy {
        CancelFavoriteParameter()
    }

    fun cancelFavorite(holder: CriViewHolder, position: Int) {
        cancelFavouriteParameter.c_article_id = mData!![position].newsId
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).cancelFavoriteData(cancelFavouriteParameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.cancel))
                    mData!![position].iscollection = "0"
                    if ( mAppLanguage!!.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()) {
                        holder.itemView.findViewById<ImageView>(R.id.favoriteView).setImageResource(R.mipmap.zh_favorite)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.favoriteView).setImageResource(R.mipmap.favorite)
                    }
                    HomeActivity.favoriteNewsIds.remove(mData!![position].newsId!!)
                    notifyDataSetChanged()
                }, Consumer {
                    mData!![position].iscollection = "1"
                    it.printStackTrace()
                    holder.itemView.context.toast(it.localizedMessage ?: it.toString())
                }, Action { })
    }

    /**
     * Rebinds every row, which also redraws favorite icons from favoriteNewsIds.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no video has been prepared yet; otherwise it returns the prepared player's
     * playPosition.
     */
    fun getPlayingPosition(): Int {
        return if (currentVideoPlayer?.playPosition != null) currentVideoPlayer!!.playPosition else -1
    }


    /**
     * Releases the old listener before replacing it, so only the newest player's orientation
     * handling stays registered; setIsLand takes 1 for landscape and 0 for portrait.
     */
    private fun initOrientationUtils(videoPlayer: DemoVideoPlayer, isFull: Boolean) {
        orientationUtils?.releaseListener()
        orientationUtils = null
        orientationUtils = OrientationUtils(context.activity as Activity?, videoPlayer)
        orientationUtils!!.setIsLand(if (isFull) 1 else 0)
    }


    /**
     * The host forwards configuration changes here. The call goes to the player only when both the
     * player and its orientationUtils exist.
     */
    fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
        if (orientationUtils != null && currentVideoPlayer != null) {
            currentVideoPlayer!!.onConfigurationChanged(activity, newConfig, orientationUtils, false, true)
        }
    }

    companion object {

        val TAG = "InChinaAdapter"
    }
}
