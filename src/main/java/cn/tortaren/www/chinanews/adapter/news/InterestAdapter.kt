/*
 * Shows a single card with news from one randomly chosen channel id, listing items that have
 * pictures in a horizontal inner list. Binding the card sets up the change button and calls
 * getNews, and each tap on that button calls getNews again. getNews picks a channel index,
 * requests its content on the io scheduler and handles the result on the main thread. It refills
 * newsData with the items that have pictures and attaches a new InterestNewsAdapter built over
 * that list. refresh swaps the ids and rebinds the card.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChannelContentParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.adapter_interest.view.*
import kotlinx.android.synthetic.main.adapter_interest_news.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isGray

class InterestAdapter(layoutHelper: LayoutHelper, mData: String, var ids: List<String>)
    : AppBaseAdapter<String>(mData, layoutHelper) {
    /**
     * Starts at -1, which is never a valid index, so the first pick is never rejected.
     */
    private var lastRandomInt: Int = -1
    private var nowRandomInt: Int = 0
    private val newsData = ArrayList<News>()
    private var count = 0
    /**
     * Built once on first use and shared by every inner row: with saturation 0 the images draw in
     * grayscale.
     */
    private val filter by lazy {
        val cm = ColorMatrix()
        cm.setSaturation(0F)
        ColorMatrixColorFilter(cm)
    }

    /**
     * Always one row: the channel's items live in the nested list.
     */
    override fun getItemCount() = 1

    override fun doThingsInViewHolder(itemView: View) {}

    override fun getItemViewTypeId(position: Int) =
            R.layout.adapter_interest

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // The change button only shows when there is another channel to switch to.
        if (ids.size > 1) {
            holder.itemView.changeView.visibility = View.VISIBLE
        } else {
            holder.itemView.changeView.visibility = View.GONE
        }

        holder.itemView.changeView.setOnClickListener {
            count++
            getNews(holder)
        }

        getNews(holder)
    }

    fun refresh(ids: List<String>) {
        this.ids = ids
        count = 0
        notifyDataSetChanged()
    }

    // Picks a random channel index, avoiding the previous one when more than one is available
    private fun getRandomPosition() {
        // With 3 ids, a random value of 0.7 gives 2.1, which truncates to index 2. A repeat of the
        // last index recurses to draw again. With one id the check is skipped, so index 0 is used
        // every time.
        nowRandomInt = (Math.random() * ids.size).toInt()
        if (ids.size > 1) {
            if (nowRandomInt == lastRandomInt) {
                getRandomPosition()
            } else {
                lastRandomInt = nowRandomInt
            }
        }
    }

    private fun getNews(holder: CriViewHolder) {
        getRandomPosition()
        val service = BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
        service.getNewChannelContent(
                ChannelContentParameter(
                        ids[nowRandomInt],
                        "0",
                        "1")
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    newsData.clear()
                    // Only items with a non-empty picture list are kept, because each inner row
                    // shows the first picture.
                    list.voList?.forEach { vo ->
                        vo.returnEntrie?.forEach { news ->
                            if (news.picUrlList!!.isNotEmpty()) {
                                newsData.add(news)
                            }
                        }
                    }

                    // Each successful fetch attaches a fresh layout manager and adapter to the
                    // inner list.
                    holder.itemView.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    holder.itemView.recyclerView.adapter = InterestNewsAdapter(LinearLayoutHelper(), newsData)
                }, {

                }, {

                })
    }

    inner class InterestNewsAdapter(layoutHelper: LayoutHelper, mData: ArrayList<News>) : AppBaseAdapter<ArrayList<News>>(mData, layoutHelper) {
        /**
         * Shows at most five rows: 8 kept items show 5, and 3 show 3.
         */
        override fun getItemCount() = if (mData!!.size <= 5) mData!!.size else 5

        override fun doThingsInViewHolder(itemView: View) {}

        override fun getItemViewTypeId(position: Int) =
                R.layout.adapter_interest_news

        override fun onBindData(holder: CriViewHolder, position: Int) {
            holder.itemView.newsTitleView.text = mData!![position].toString()
            if (isGray) {
                holder.itemView.imgView.colorFilter = filter
            }
            holder.itemView.newsTitleView.text = mData!![position].newsTitle
            holder.itemView.imgView.setImageURI(mData[position].picUrlList!![0])

            // The close button is hidden when only one item remains, so closing can never empty
            // the list.
            if (mData!!.size < 2) {
                holder.itemView.closeView.visibility = View.GONE
            } else {
                holder.itemView.closeView.visibility = View.VISIBLE
            }

            holder.itemView.setOnClickListener {
                // Opens the detail screen with the tapped News under the key "newsData".
                holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to mData[position])
            }

            holder.itemView.closeView.setOnClickListener {
                // Drops the tapped item and rebinds every row, so a sixth item, if there is one,
                // moves into view.
                mData!!.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }
}
