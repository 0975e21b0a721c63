/*
 * Binds one News item to a single large-image card in a vlayout list and lets the user favourite
 * it. onBindData fills the title, time, image, media badges and pin label from mData. It picks the
 * favourite icon by checking the news id against the shared HomeActivity.favoriteNewsIds set.
 * Tapping the icon sends a logged-out user to NewLoginActivity; otherwise favorite or
 * cancelFavorite calls ChinaNewsService. On success they update that set and mData.iscollection,
 * then call notifyDataSetChanged so the next bind redraws the icon.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.Color
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.LayoutHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.adapter_big_image.view.*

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
 *  单图Adapter
 */

class BigImageAdapter(private val aspectRatio: String, layoutHelper: LayoutHelper, mData: News,val isIndex:Boolean = false) : AppBaseAdapter<News>(mData, layoutHelper) {

    /**
     * Parses "width:height" into width divided by height, so "16:9" gives 16/9 ≈ 1.78. With no
     * colon, indexOf returns -1 and substring throws. The lazy value is first read inside the try
     * in onBindData, so that failure is caught there and the image keeps its existing ratio.
     */
    private val mRatio by lazy {
        Log.e("----","  aspectRatio:$aspectRatio " +" "+ mData.newsTitle)
        aspectRatio.substring(0,aspectRatio.indexOf(":")).toFloat()/aspectRatio.substring(aspectRatio.indexOf(":") + 1).toFloat()
    }

    /**
     * Applied as the colour filter on the image and favourite icon, only when the gray mode and
     * isIndex are both on.
     */
    private val filter by lazy(BigImageAdapterFilterClosure2)

    /**
     * One parameter object per adapter, reused by each favourite request and refilled with mData's
     * fields before every call.
     */
    private val favouriteParameter by lazy(BigImageAdapterFavouriteParameterClosure2)
    private val cancelFavouriteParameter by lazy(BigImageAdapterCancelFavouriteParameterClosure2)

    /**
     * Marker value for the is*Resource and isRelated flags: only an exact "1" shows the matching
     * badge.
     */
    val SHOWCLIP = "1"

    override fun onBindData(holder: CriViewHolder, position: Int) {

        if (isGray && isIndex) {
            holder.itemView.iv_image.colorFilter = filter
            holder.itemView.iv_favorite.colorFilter = filter
            holder.itemView.tvTop.textColor =  Color.parseColor("#333333")
        } else{
            holder.itemView.tvTop.textColor =  Color.parseColor("#c32424")
        }

        holder.itemView.tv_title.text = mData.newsTitle

        // When picUrlList is null or empty, the image visibility is not set here and stays as the
        // layout or an earlier bind left it.
        if (mData.picUrlList != null && mData.picUrlList!!.isNotEmpty()) {
            if (isNoImg) {
                holder.itemView.iv_image.visibility = View.GONE
            } else {
                holder.itemView.iv_image.visibility = View.VISIBLE
                holder.itemView.iv_image.setImageURI(mData.bigPhotoUrl)
            }
        }



        //自定义宽高比

        try{
            holder.itemView.iv_image.aspectRatio = mRatio
        }catch (e:Exception){
            e.printStackTrace()
        }

        holder.itemView.news_time.text = TimeUtil.getTimeFormatText(mData.newsTime)

        if (mData.isVideoResource == SHOWCLIP)
            holder.itemView.news_video.visibility = View.VISIBLE
        else{
            holder.itemView.news_video.visibility = View.GONE
        }
        if (mData.isAudioResource == SHOWCLIP)
            holder.itemView.news_voice.visibility = View.VISIBLE
        else{
            holder.itemView.news_voice.visibility = View.GONE
        }
        if (mData.isImageResource == SHOWCLIP)
            holder.itemView.news_picture.visibility = View.VISIBLE
        else{
            holder.itemView.news_picture.visibility = View.GONE
        }
        if (mData.isRelated == SHOWCLIP){
            holder.itemView.news_clip.visibility = View.VISIBLE
        }
        else{
            holder.itemView.news_clip.visibility = View.GONE
        }
        // The pin label needs isTop to be true and the app language to be "zh" in any letter case.
        // The !! throws if isTop is null.
        if(mData.isTop!! && mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
            holder.itemView.tvTop.visibility = View.VISIBLE
        }
        else{
            holder.itemView.tvTop.visibility = View.GONE
        }



        // The icon comes from the shared id set, not from mData.iscollection, so every card for
        // the same newsId shows the same state.
        if(HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.list_favorite)
        }else {
            holder.itemView.iv_favorite.setImageResource(R.mipmap.zh_favorite)
        }


        // Login is checked at tap time, so a user who logs in later can favourite without a
        // rebind. The set membership at that moment decides between adding and removing.
        holder.itemView.iv_favorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(!isLogin){

                    holder.itemView.context.startActivity<NewLoginActivity>()
                }else {

                    if (!HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
                        favorite(holder)
                    } else {
                        cancelFavorite(holder)
                    }
                }
            }

        })

    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_big_image
    }


    fun favorite(holder:CriViewHolder) {
        favouriteParameter.c_article_id = mData.newsId
        favouriteParameter.c_menu_id = mData.menuId
        favouriteParameter.c_news_http = mData.newsHttp
        if(mData.picUrlList != null && mData.picUrlList!!.isNotEmpty()) {
            // Only the first picture URL is sent; if there are no pictures, the field keeps
            // whatever an earlier call left in it.
            favouriteParameter.c_news_resource = mData.picUrlList!!.get(index = 0)
        }
        favouriteParameter.c_title = mData.newsTitle
        favouriteParameter.c_type = mData.newsType
        favouriteParameter.c_language_id = mData.language!!





        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts and notifyDataSetChanged happen on the UI thread.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mData.iscollection = "1"
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.success))

                    // Adding to the shared set and then rebinding is what turns the icon to
                    // list_favorite.
                    HomeActivity.favoriteNewsIds.add(mData.newsId!!)
                    notifyDataSetChanged()

                }, {
                    // On error the local flag is set to "0", but the shared set is left as it was.
                    mData.iscollection = "0"
                    it.printStackTrace()
                    holder.itemView.context.toast(it.localizedMessage ?: it.toString())
                }, BigImageAdapterFavoriteClosure3)
    }



    fun cancelFavorite(holder: CriViewHolder) {
        // Only the article id is filled for a cancel; the other fields of this parameter object
        // are never set here.
        cancelFavouriteParameter.c_article_id = mData.newsId


        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.cancel))

                    mData.iscollection = "0"

                    // Removing the id and rebinding switches the icon back to zh_favorite.
                    HomeActivity.favoriteNewsIds.remove(mData.newsId!!)
                    notifyDataSetChanged()

                }, {
                    mData.iscollection = "1"
                    it.printStackTrace()
                    holder.itemView.context.toast(it.localizedMessage ?: it.toString())
                }, BigImageAdapterCancelFavoriteClosure3)
    }

    /**
     * Public hook that rebinds, so changes to the shared favourite set or to mData made elsewhere
     * show up on the card.
     */
    fun refresh() {
        notifyDataSetChanged()
    }
}
