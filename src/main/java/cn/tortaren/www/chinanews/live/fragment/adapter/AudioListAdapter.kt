/*
 * Binds live audio program entries to rows of the d_live_program layout on top of XAdapter.
 * XAdapter gets each row wrapped in a ContentViewHolder through contentViewHolderCreator.
 * setUpData then fills that holder's title, time range and cover image from one VoListBean.
 */
package cn.tortaren.www.chinanews.live.fragment.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.live.fragment.model.VoListBean
import com.facebook.drawee.view.SimpleDraweeView
import org.jetbrains.anko.find
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class AudioListAdapter(newsData: List<Any>):XAdapter<VoListBean>(ArrayList<VoListBean>(), newsData, false) {
    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    /**
     * Only ContentViewHolder rows are filled. The item is cast to VoListBean, so any other type in
     * the list throws ClassCastException.
     */
    override fun <T : Any?> setUpData(holder: RecyclerView.ViewHolder, t: T) {
        if(holder is ContentViewHolder) {
            val data = t as VoListBean
            holder.tv_title.setText(data.title)
            // Begin and end are joined with a spaced dash, e.g. "08:00 - 09:00".
            holder.tv_time.setText(data.begin + " - " + data.end)
            holder.iv_img.setImageURI(data.coverUrl)
        }
    }

    /**
     * Every position returns the same layout id, so all rows share one view type.
     */
    override fun validateItemViewType(position: Int): Int {
        return R.layout.d_live_program
    }

    override fun setUpContentUI(): View {
        TODO("not implemented")
    }

    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        return ContentViewHolder(itemView)
    }


    override fun <T : Any?> changeBannerSize(holder: BannerHolder<T>) {
    }

    private class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        // views are looked up once, on first access
        val tv_title: TextView by lazy { itemView!!.find<TextView>(R.id.news_title) }
        val tv_time: TextView by lazy { itemView!!.find<TextView>(R.id.news_time) }

        val iv_img: SimpleDraweeView by lazy { itemView!!.find<SimpleDraweeView>(R.id.iv_img) }
    }

}
