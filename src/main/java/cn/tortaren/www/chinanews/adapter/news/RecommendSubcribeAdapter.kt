/*
 * Renders the recommended-subscription list as one card that rotates through its items. onBindData
 * fills the card from the first entry. A four-second RxJava interval then swaps in the next entry
 * on the main thread and fades the views back in. The item currently on screen is kept in the
 * content view's tag, and both click handlers read that tag, so they open whichever item is
 * showing. The rotation runs until stopTimer or the next bind disposes it.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.adapter.SubscriptionListAdapter
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isGray
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

class RecommendSubcribeAdapter(
        layoutHelper: LayoutHelper,
        mData: ArrayList<MySubListData>
) : AppBaseAdapter<ArrayList<MySubListData>>(mData, layoutHelper) {
    /**
     * Handle to the running rotation interval, or null when none is active; it is kept so it can
     * be disposed before a new one starts.
     */
    private var mDisposable: Disposable? = null

    /**
     * Grayscale filter: a color matrix with saturation 0 strips all color from the image, and it
     * is built once on first use.
     */
    private val filter: ColorMatrixColorFilter by lazy {
        ColorMatrix().apply {
            setSaturation(0f)
        }.let {
            ColorMatrixColorFilter(it)
        }
    }

    /**
     * Disposes the interval and clears the handle; a null handle is simply skipped.
     */
    fun stopTimer() {
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun getItemViewTypeId(position: Int): Int = R.layout.adapter_recommend_subcribe

    override fun doThingsInViewHolder(itemView: View) {
    }

    /**
     * The card is a single row whatever the list size, so onBindData only ever receives position 0
     * and the other items appear through rotation.
     */
    override fun getItemCount(): Int = 1

    /**
     * Index of the next item the timer shows, taken modulo the list size; each bind resets it to 1
     * because index 0 is already on screen.
     */
    var count = 1

    override fun onBindData(holder: CriViewHolder, position: Int) {
        if (isGray) {
            (holder.itemView.findViewById<SimpleDraweeView>(R.id.imgView)).colorFilter = filter
        }
        // Returning here also keeps the timer from starting, so the modulo by mData.size below
        // never runs on an empty list.
        if (mData!!.isEmpty()) {
            return
        }
        // The tag records which item the card shows; the timer replaces it on every tick, so
        // clicks follow the rotation.
        holder.itemView.findViewById<TextView>(R.id.contentView).tag = mData!![position]
        holder.itemView.findViewById<TextView>(R.id.titleView).text = mData[position].cover.origin
        holder.itemView.findViewById<TextView>(R.id.contentView).text = Html.fromHtml(mData[position].contentAbstract)
        // publishTime is read as epoch milliseconds and shown as month/day, for example 03/15.
        holder.itemView.findViewById<TextView>(R.id.timeView).text = SimpleDateFormat("MM/dd").format(Date(mData[position].publishTime.toLong()))
        holder.itemView.findViewById<SimpleDraweeView>(R.id.imgView).setImageURI(mData[position].cover.thumbnail)

        // Opens the subject detail screen for the topic and title of the item shown at click time.
        holder.itemView.findViewById<LinearLayout>(R.id.layout1).setOnClickListener {
            val data = holder.itemView.findViewById<TextView>(R.id.contentView).tag as MySubListData
            holder.itemView.context.startActivity(Intent(holder.itemView.context, SubjectDetailActivity::class.java).apply {
                putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.topic)
                putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.cover.origin)
            })
        }

        // Opens the article detail for the currently shown item, passing the item itself, its url,
        // type and id, and the current login, certification and user id values.
        holder.itemView.findViewById<TextView>(R.id.contentView).setOnClickListener {
            val mySubListData = holder.itemView.findViewById<TextView>(R.id.contentView).tag as MySubListData
            val data = mData[position]

            val type = when {
                data.recommendVo.isNotEmpty() -> SubscriptionListAdapter.ITEM_FLAG_RECOMMEND
                data.cover.origin.isNotEmpty() -> SubscriptionListAdapter.ITEM_FLAG_COVER
                data.imgUrls.isNotEmpty() && data.imgUrls[0].origin.isNotEmpty() -> SubscriptionListAdapter.ITEM_FLAG_PICTURE
                data.cover.origin.isEmpty() && data.imgUrls.isEmpty() -> SubscriptionListAdapter.ITEM_FLAG_TEXT
                else -> SubscriptionListAdapter.ITEM_FLAG_TEXT
            }

            holder.itemView.context.startActivity(Intent(holder.itemView.context, SubNewsDetailActivity::class.java).apply {
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_DATA, mySubListData as Serializable)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_URL, mySubListData.url)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_TYPE, mySubListData.newsType)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, mySubListData.contentId)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN, isLogin)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID, userId)
            })
        }
                count = 1
        // Disposing first means a rebind never leaves two intervals writing to the same views.
        mDisposable?.dispose()
        mDisposable = null
        // The first tick fires after four seconds. With three items, the card shows index 0 at
        // bind, then 1, 2, 0, 1 on later ticks; with one item it keeps redrawing index 0.
        mDisposable = Observable.interval(4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t: Long? ->
                        holder.itemView.findViewById<TextView>(R.id.titleView).text = mData!![count % mData.size].cover.origin
                        holder.itemView.findViewById<TextView>(R.id.contentView).text = Html.fromHtml(mData!![count % mData.size].contentAbstract)
                        holder.itemView.findViewById<TextView>(R.id.timeView).text = SimpleDateFormat("MM/dd").format(Date(mData!![count % mData.size].publishTime.toLong()))
                        holder.itemView.findViewById<SimpleDraweeView>(R.id.imgView).setImageURI(mData[count % mData.size].cover.thumbnail)
                        holder.itemView.findViewById<TextView>(R.id.contentView).startAnimation(animation)
                        holder.itemView.findViewById<LinearLayout>(R.id.layout1).startAnimation(animation)
                        holder.itemView.findViewById<TextView>(R.id.contentView).tag = mData[count % mData.size]
                        count++
                }
    }

    /**
     * Fades from half to full opacity over 1.5 seconds, and fillAfter keeps the views opaque
     * afterwards; both animated views share this one instance.
     */
    private val animation: AlphaAnimation by lazy {
        AlphaAnimation(0.5F, 1.0F).apply {
            duration = 1500
            fillAfter = true
        }
    }

    /**
     * Only delegates to the base class; the interval keeps running until stopTimer or a rebind
     * disposes it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView?) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
