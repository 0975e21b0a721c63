/*
 * Binds one SubscribeList item into the item_home_news layout inside a vlayout list. Binding only
 * sets the news image's aspect ratio, which is parsed once from the "w:h" string given to the
 * constructor. A private helper colors a text view and another view together, using one of six
 * fixed colors picked by position.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.SubscribeList

import com.alibaba.android.vlayout.LayoutHelper

import java.util.Random

import kotlinx.android.synthetic.main.item_home_news.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

@Suppress("PropertyName")
class SubjectAdapter(
        private val guidePercent: String,
        private val aspectRatio: String,
        layoutHelper: LayoutHelper,
        mData: SubscribeList
) : AppBaseAdapter<SubscribeList>(mData, layoutHelper) {
    val SHOWCLIP = "1"
    val random = Random()
    /**
     * Computed lazily on first bind: "4:3" gives 4 / 3 ≈ 1.33. A string without ":" or a number
     * throws at that point.
     */
    private val mRatio: Float by lazy {
        (aspectRatio.split(":")[0]).toFloat() / aspectRatio.split(":")[1].toFloat()
    }
    private val hasResource: String by lazy { "1" }

    override fun getItemViewTypeId(position: Int): Int = R.layout.item_home_news

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.iv_news_image.aspectRatio = mRatio
    }

    /**
     * Colors repeat every six positions. For example, position 7 gives 7 % 6 = 1, so it gets
     * #f8c808, the same as position 1. The text color and the background color always match.
     */
    private fun changeNewsLanguageColor(mTextView: TextView, mView: View, position: Int) {
        when (position % 6) {
            0 -> {
                mTextView.setTextColor(Color.parseColor("#e3424e"))
                mView.setBackgroundColor(Color.parseColor("#e3424e"))
            }
            1 -> {
                mTextView.setTextColor(Color.parseColor("#f8c808"))
                mView.setBackgroundColor(Color.parseColor("#f8c808"))
            }
            2 -> {
                mTextView.setTextColor(Color.parseColor("#4bd84b"))
                mView.setBackgroundColor(Color.parseColor("#4bd84b"))
            }
            3 -> {
                mTextView.setTextColor(Color.parseColor("#12d1a6"))
                mView.setBackgroundColor(Color.parseColor("#12d1a6"))
            }
            4 -> {
                mTextView.setTextColor(Color.parseColor("#01b0e9"))
                mView.setBackgroundColor(Color.parseColor("#01b0e9"))
            }
            5 -> {
                mTextView.setTextColor(Color.parseColor("#8561e0"))
                mView.setBackgroundColor(Color.parseColor("#8561e0"))
            }
            else -> {
                mTextView.setTextColor(Color.parseColor(""))
                mView.setBackgroundColor(Color.parseColor(""))
            }
        }
    }
}
