/*
 * Shows a list of News rows inside a layout-helper section, with every position using
 * R.layout.text. The row count is captured from the list size at construction, so it does not
 * follow later changes to mData. Each bind fills title, source, time, optional image and read
 * count, and opens NewsDetailActivity on click.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.TimeUtil
import cn.tortaren.www.revision.base.TimeUtils

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.text.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isNoImg

class HomeNewsListAdapter : AppBaseAdapter<List<News>?> {
    private var itemClickListener: ItemClickListener? = null
    var displayreading: String? = null
    val TAG:String = "HomeNewsListAdapter"
    var item: Int
    var type = "1"
    /**
     * mData must be non-null here; its size at this moment becomes the fixed item count.
     */
    constructor(layoutHelper: LayoutHelper, mData: List<News>?, displayreading:String?) :super(mData,layoutHelper){
        this.displayreading = displayreading
        item = mData!!.size
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.text
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    /**
     * With type "2", position 0 binds mData[3], position 1 binds mData[4], and so on.
     */
    override fun onBindData(holder: CriViewHolder, position: Int) {
        // type "2" skips the first three entries of the data list
        val pos = when(type){
            "2"->position +3
            else->position}

        // A null displayreading or any value other than "1" hides the clip icon and the count.
        if(displayreading.equals("1")){
            holder.itemView.iv_news_clip.visibility= View.VISIBLE
            holder.itemView.tv_count.visibility=View.VISIBLE
        }else {
            holder.itemView.iv_news_clip.visibility= View.GONE
            holder.itemView.tv_count.visibility=View.GONE
        }
        // newsTime must be non-null and parse with this pattern.
        val newstime= TimeUtils.parseDate(mData!!.get(pos).newsTime!!,"yyyy-MM-dd HH:mm:ss")
        val TimeDIfer = TimeUtils.getDiffTime(newstime)
        Log.e(TAG,newstime.toString())
        // In no-image mode a placeholder is set and the image frame hidden; otherwise the first
        // URL of picUrlList is loaded, so that list must be non-null and non-empty.
        if(isNoImg){
            holder.itemView.iv_news_image.setActualImageResource(R.mipmap.no_img)
            holder.itemView.fl_image_view.visibility=View.GONE
        }else{
            holder.itemView.iv_news_image.setImageURI(mData!!.get(pos).picUrlList!!.get(0))
            holder.itemView.fl_image_view.visibility=View.VISIBLE
        }

        holder.itemView.tv_newstitle.text = mData!!.get(pos).newsTitle
        // Source and formatted time are joined by two spaces.
        holder.itemView.tv_newstime.text =mData!!.get(pos).newsResource +"  "+ TimeUtil.getTimeFormatText(mData!!.get(pos).newsTime!!)
        holder.itemView.tv_count.text = mData!!.get(pos).articleCount
        // The click passes the News at the offset index under the key "newsData".
        holder.itemView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to mData!!.get(pos))
                }
            })
    }

    override fun getItemCount(): Int {
        // Returns the size captured at construction, not the current list size.
        return item
    }

    interface ItemClickListener {

        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
