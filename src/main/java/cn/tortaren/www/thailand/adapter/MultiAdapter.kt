/*
 * Binds one News item into the adapter_multi layout for a vlayout LayoutHelper: up to three
 * images, the time, the title, a top badge and a favourite toggle. onBindData either applies a
 * grayscale filter or clears it, sizes the images from the "width:height" ratio, and fills them
 * only when there are at least three picture URLs. Tapping the favourite icon calls favorite or
 * cancelFavorite. Each sends a request through Retrofit, and on success updates the shared
 * HomeActivity.favoriteNewsIds collection and calls notifyDataSetChanged, so the next bind redraws
 * the icon from that collection.
 */
package cn.tortaren.www.thailand.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.mine.NewLoginActivity

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.mAppLanguage

/**
 * The adapter wraps a single News (mData). Grayscale is used only when the global isGray flag and
 * isIndex are both true.
 */
class MultiAdapter(private val aspectRatio: String, layoutHelper: LayoutHelper, mData: News, val isIndex: Boolean = false) : AppBaseAdapter<News>(mData, layoutHelper) {

    // aspectRatio is given as "width:height"
    private val mRatio: Float by lazy {
        // For "16:9" this gives 16f / 9f ≈ 1.78. A string without ":" or with non-numeric parts
        // throws on first access, and the try block in onBindData catches that.
        val x = aspectRatio.split(":")[0]
        val y = aspectRatio.split(":")[1]
        x.toFloat() / y.toFloat()
    }

    /**
     * Saturation 0 turns colours into grey. One filter instance is built lazily and shared by
     * every view it is applied to.
     */
    private val filter: ColorMatrixColorFilter by lazy {
        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * One parameter object is reused for every favourite request, and favorite overwrites its
     * fields before each call.
     */
    private val favouriteParameter: FavouriteParameter by lazy { FavouriteParameter() }

    private val cancelFavouriteParameter: CancelFavoriteParameter by lazy { CancelFavoriteParameter() }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Both branches set every filter and the badge colour, so a reused holder does not keep
        // the look from an earlier bind.
        if (isGray && isIndex) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage1).colorFilter = filter
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage2).colorFilter = filter
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage3).colorFilter = filter
            holder.itemView.findViewById<ImageView>(R.id.iv_favorite).colorFilter = filter
            holder.itemView.findViewById<TextView>(R.id.tvTop).setTextColor(Color.parseColor("#333333"))
        }else {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage1).colorFilter = null
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage2).colorFilter = null
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage3).colorFilter = null
            holder.itemView.findViewById<ImageView>(R.id.iv_favorite).colorFilter = null
            holder.itemView.findViewById<TextView>(R.id.tvTop).setTextColor(Color.parseColor("#c32424"))
        }
        try {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage1).setAspectRatio(mRatio)
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage2).setAspectRatio(mRatio)
            holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage3).setAspectRatio(mRatio)
        }catch (e:Exception) {
            e.printStackTrace()
        }
        // With fewer than three URLs, the ll container and the images are left as they were, not
        // hidden here. A null picUrlList throws here.
        if (mData!!.picUrlList!!.size >= 3) {

            holder.itemView.findViewById<LinearLayout>(R.id.ll).visibility = View.VISIBLE

            // In no-image mode each view gets the placeholder resource and its surrounding layout
            // is hidden.
            if (isNoImg) {
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage1).setActualImageResource(R.mipmap.no_img)
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage2).setActualImageResource(R.mipmap.no_img)
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage3).setActualImageResource(R.mipmap.no_img)
                holder.itemView.findViewById<LinearLayout>(R.id.mImageLayout1).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.mImageLayout2).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.mImageLayout3).visibility = View.GONE
            } else {
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage1).setImageURI(mData.picUrlList!![0])
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage2).setImageURI(mData.picUrlList!![1])
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mImage3).setImageURI(mData.picUrlList!![2])
                holder.itemView.findViewById<LinearLayout>(R.id.mImageLayout1).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.mImageLayout2).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.mImageLayout3).visibility = View.VISIBLE
            }
        }
        holder.itemView.findViewById<TextView>(R.id.mTimeView).text = TimeUtil.getTimeFormatText(mData!!.newsTime)
        holder.itemView.findViewById<TextView>(R.id.mTitleView).text = mData.newsTitle
        holder.itemView.findViewById<TextView>(R.id.mSignView).text = ""

        // The top badge shows only when isTop is true and the app language, lower-cased, is
        // exactly "zh". A null isTop throws.
        if (mData.isTop!! && mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
            holder.itemView.findViewById<TextView>(R.id.tvTop).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvTop).visibility = View.GONE
        }

        // The icon state comes from the shared favoriteNewsIds collection, not from
        // mData.iscollection.
        if (HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_favorite).setImageResource(R.mipmap.list_favorite)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_favorite).setImageResource(R.mipmap.zh_favorite)
        }

        // The listener is set again on every bind. Users who are not logged in are sent to the
        // login screen and no request is made.
        holder.itemView.findViewById<ImageView>(R.id.iv_favorite).setOnClickListener {
            if (!isLogin) {
                holder.itemView.context.startActivity<NewLoginActivity>()
            } else {
                if (!HomeActivity.favoriteNewsIds.contains(mData.newsId!!)) {
                    favorite(holder)
                }else {
                    cancelFavorite(holder)
                }

            }
        }
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_multi
    }

    override fun doThingsInViewHolder(itemView: View) {}

    /**
     * Copies the item's fields into the shared parameter object. The first picture URL is set only
     * when the list is non-null and non-empty; otherwise c_news_resource is left as it was.
     */
    fun favorite(holder: CriViewHolder) {
        favouriteParameter.c_article_id = mData!!.newsId
        favouriteParameter.c_menu_id = mData.menuId
        favouriteParameter.c_news_http = mData.newsHttp
        if (mData.picUrlList != null && !mData.picUrlList!!.isEmpty()) {
            favouriteParameter.c_news_resource = mData.picUrlList!![0]
        }
        favouriteParameter.c_title = mData.newsTitle
        favouriteParameter.c_type = mData.newsType
        favouriteParameter.c_language_id = mData.language!!

        // The request runs on the io scheduler, and results are delivered on the Android main
        // thread, where the toast and adapter update happen.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).favoriteData(favouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> {
                    mData.iscollection = "1"
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.success))
                    HomeActivity.favoriteNewsIds.add(mData.newsId!!)
                    // Triggers a rebind, so the check above now finds the id and shows the
                    // list_favorite icon.
                    notifyDataSetChanged()
                },
                        { throwable: Throwable ->
                            mData.iscollection = "0"
                            // On failure only iscollection is reset. favoriteNewsIds is unchanged,
                            // so the icon still shows the unfavourited state.
                            throwable.printStackTrace()
                        }, {
                })

    }

    /**
     * Only the article id is sent to remove the favourite.
     */
    fun cancelFavorite(holder: CriViewHolder) {
        cancelFavouriteParameter.c_article_id = mData!!.newsId
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> {
                    holder.itemView.context.toast(holder.itemView.context.getString(R.string.cancel))
                    mData.iscollection = "0"
                    // Removing the id makes the next bind show the zh_favorite icon.
                    HomeActivity.favoriteNewsIds.remove(mData.newsId!!)
                    notifyDataSetChanged()
                },
                        { throwable: Throwable ->
                            mData.iscollection = "1"
                            // On failure iscollection goes back to "1", and the id stays in
                            // favoriteNewsIds, so the icon remains favourited.
                            throwable.printStackTrace()
                        }, {
                })
    }

}
