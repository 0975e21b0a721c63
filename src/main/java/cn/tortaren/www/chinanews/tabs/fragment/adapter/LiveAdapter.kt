/*
 * Binds live-program rows and a banner carousel in a RecyclerView, built on XAdapter. Every
 * content row uses one layout, and the first row also shows a header with two tabs. The tabs swap
 * the adapter's newsData between the live list kept in directData and the history list, set
 * isHistory and refresh all rows. setUpData fills each row from a Lives item and shows the history
 * or live section according to isHistory. It picks a play or stop icon by comparing the item with
 * the Lives stored as the shared player's view tag, while BannerViewHolder pages through
 * bannerData and opens VideoDetailActivity on a tap.
 */
package cn.tortaren.www.chinanews.tabs.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.live.VideoDetailActivity
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives
import com.facebook.drawee.view.SimpleDraweeView
import java.io.Serializable
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class LiveAdapter(bannerData: List<Any>?, newsData: List<Any>, historyData: ArrayList<Any>) : XAdapter<Lives>(bannerData, newsData, false) {
    /**
     * 创建轮播图ViewHolder
     */

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        // bannerData is passed on as the holder's list; the cast fails if the adapter was built
        // with null banner data.
        return BannerViewHolder(itemView, bannerData as List<*>)
    }

    /**
     * 用于如果有轮播图,调整轮播图的大小
     * 轮播图 itemView的LayoutParams 需要重新重置
     * @param holder
     */
    override fun <T> changeBannerSize(holder: BannerHolder<T>) {
    }

    /**
     * 创建其他ViewHolder
     */
    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        return ContentViewHolder(itemView)
    }

    /**
     * 展示ContentView
     */
    override fun setUpContentUI(): View {
        TODO("not implemented")
    }

    /**
     * 加载数据
     * @param holder
     * @param t
     */
    override fun <T> setUpData(holder: RecyclerView.ViewHolder, t: T) {
        if (holder is ContentViewHolder) {
            // The row's position is read from the R.id.position tag, which must already hold an
            // Int on the item view; only position 0 shows the tab header further down.
            val position = holder.itemView.getTag(R.id.position) as Int
            if (t is Lives) {
                holder.livesImage.setImageURI(t.cCoverUrl)
                holder.livesProgram.text = t.title
                holder.livesTitle.text = t.cName

                if (isHistory) {
                    holder.iv_history.setImageURI(t.cCoverUrl)
                    holder.tv_history_title.text = t.title
                }


                // The shared player keeps the currently playing Lives as its view tag; a row whose
                // id matches it shows the stop icon, any other row shows play. player must be
                // non-null when rows bind.
                if (NewsActivity.player!!.playerView.tag != null) {
                    if ((NewsActivity.player!!.playerView.tag as Lives).id == t.id)
                        holder.livesControl.setImageResource(R.mipmap.stop)
                    else
                        holder.livesControl.setImageResource(R.mipmap.play)
                } else {
                    holder.livesControl.setImageResource(R.mipmap.play)
                }
                holder.line4.visibility = View.VISIBLE
            } else {
                // Entries that are not Lives, such as the one the history tab adds to an empty
                // list, still get a row but with the history title and divider hidden.
                holder.tv_history_title.visibility = View.GONE
                holder.line4.visibility = View.GONE
            }
            if (position == 0) {
                holder.header_main.visibility = View.VISIBLE
            } else {
                holder.header_main.visibility = View.GONE
            }
            if (isHistory) {
                holder.ll_history.visibility = View.VISIBLE
                holder.ll_direct.visibility = View.GONE
            } else {
                holder.ll_history.visibility = View.GONE
                holder.ll_direct.visibility = View.VISIBLE
            }
            // Selecting the live tab turns its label black and the other grey, moves the underline
            // to line1, restores the saved live list and rebinds every row.
            holder.tv_direct.setOnClickListener {
                holder.tv_direct.setTextColor(Color.parseColor("#000000"))
                holder.tv_history.setTextColor(Color.parseColor("#9E9E9E"))
                holder.line1.visibility = View.VISIBLE
                holder.line2.visibility = View.GONE
                newsData = directData
                isHistory = false
                notifyDataSetChanged()
            }
            holder.tv_history.setOnClickListener {
                holder.tv_direct.setTextColor(Color.parseColor("#9E9E9E"))
                holder.tv_history.setTextColor(Color.parseColor("#000000"))
                holder.line1.visibility = View.GONE
                holder.line2.visibility = View.VISIBLE
                // newsData now points at the same list object the caller passed in as history.
                newsData = historyData
                // An empty history gets one String entry so a row, and with it the tab header,
                // still binds; the entry stays in historyData afterwards.
                if (historyData.isEmpty()) {
                    historyData.add("1")
                }
                isHistory = true
                notifyDataSetChanged()
            }
        }

    }

    /**
     * 当前数据类型
     * type 也是使用HeaderViewHolder和ContentViewHolder的条件
     * @param position
     */
    override fun validateItemViewType(position: Int): Int {
        // Every position returns the same layout id, so all content rows are bound through
        // ContentViewHolder.
        return R.layout.d_live_view
    }

    /**
     * 下面是需要用到的ViewHolder类
     */

    inner class BannerViewHolder(itemView: View?, bannerData: List<*>) : BannerHolder<Lives>(itemView, bannerData) {
        private var imageView: SimpleDraweeView? = null

        /**
         * With a single banner manual paging is turned off; the counter starts at "1/size" and the
         * title comes from the first item, so bannerData must be a non-empty ArrayList of Lives.
         */
        init {
            bannerView.setManualPageable(bannerData.size != 1)
            numView.text = "1/" + bannerData.size
            titleView.text = (bannerData as ArrayList<Lives>)[0].cName
        }

        /**
         * The inflated view is kept in imageView, and setUpBannerImageData fills whichever view
         * was created last, so each create call must be followed by the data call for the same
         * page.
         */
        override fun createBannerImageView(context: Context?): View {
            imageView = View.inflate(context, R.layout.d_banner_view, null) as SimpleDraweeView
            return imageView as SimpleDraweeView
        }

        /**
         * 设置显示数据
         * @param context
         */
        override fun <T> setUpBannerImageData(context: Context?, position: Int, data: T) {
            data as Lives
            imageView!!.setImageURI(data.cCoverUrl)
            imageView!!.setOnClickListener {
                // The tapped Lives goes to the detail screen as the "data" extra; the cast throws
                // if it is not Serializable.
                context!!.startActivity(Intent(context, VideoDetailActivity::class.java).putExtra("data", data as Serializable))
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions are zero-based, so selecting position 2 out of 5 banners shows "3/5"
            // together with that banner's cName.
            numView.text = (position + 1).toString() + "/" + this@LiveAdapter.bannerData!!.size
            val data = this@LiveAdapter.bannerData!!
            val item = data[position] as Lives
            titleView.text = item.cName
        }
    }

    class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access and cached after that; a null itemView throws at
         * that point.
         */
        val livesImage: SimpleDraweeView by lazy { itemView!!.findViewById<View>(R.id.livesImage) as SimpleDraweeView }
        val livesTitle: TextView by lazy { itemView!!.findViewById<View>(R.id.livesTitle) as TextView }
        val livesProgram: TextView by lazy { itemView!!.findViewById<View>(R.id.livesProgram) as TextView }
        val livesControl: ImageView by lazy { itemView!!.findViewById<View>(R.id.livesControl) as ImageView }

        val header_main: LinearLayout by lazy { itemView!!.findViewById<View>(R.id.header_main) as LinearLayout }
        val tv_direct: TextView by lazy { itemView!!.findViewById<View>(R.id.tv_direct) as TextView }
        val tv_history: TextView by lazy { itemView!!.findViewById<View>(R.id.tv_history) as TextView }
        val line: View by lazy { itemView!!.findViewById<View>(R.id.line) as View }
        val line1: View by lazy { itemView!!.findViewById<View>(R.id.line1) as View }
        val line2: View by lazy { itemView!!.findViewById<View>(R.id.line2) as View }
        val line4: View by lazy { itemView!!.findViewById<View>(R.id.line4) as View }
        val ll_history: LinearLayout by lazy { itemView!!.findViewById<View>(R.id.ll_history) as LinearLayout }
        val ll_direct: LinearLayout by lazy { itemView!!.findViewById<View>(R.id.ll_direct) as LinearLayout }
        val iv_history: SimpleDraweeView by lazy { itemView!!.findViewById<View>(R.id.iv_history) as SimpleDraweeView }
        val tv_history_title: TextView by lazy { itemView!!.findViewById<View>(R.id.tv_history_title) as TextView }

    }

    /**
     * Decides whether rows show the history or the live section; only the two tab clicks change
     * it.
     */
    var isHistory = false
    /**
     * Keeps the initial newsData so the live tab can restore it after newsData has been replaced
     * by the history list.
     */
    private var directData: List<Any>
    /**
     * Holds the same list object the caller passed in rather than a copy, so the entry added for
     * an empty history is visible to the caller.
     */
    var historyData: ArrayList<Any>

    init {
        directData = newsData
        this.historyData = historyData
    }

}
