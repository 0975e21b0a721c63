/*
 * Binds News items to a recycler list that uses the d_feature_view layout for every position. The
 * overrides give XAdapter that layout, a holder that caches the row's views and a binder that
 * fills those views from one item.
 */
package cn.tortaren.www.chinanews.feature.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives
import cn.tortaren.www.chinanews.tabs.fragment.model.News
import com.facebook.drawee.view.SimpleDraweeView
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class FeatureAdapter(newsData: List<Any>) : XAdapter<Lives>(ArrayList(), newsData, false) {
    override fun setUpContentUI(): View {
        TODO("not implemented")
    }

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    override fun <T> changeBannerSize(holder: BannerHolder<T>) {
        TODO("not implemented")
    }

    override fun validateItemViewType(position: Int): Int {
      return R.layout.d_feature_view
    }

    /**
     * Only ContentViewHolder rows are filled: the item is cast to News, the row is made visible,
     * and the first picture URL and the title are shown.
     */
    override fun <T : Any?> setUpData(holder: RecyclerView.ViewHolder, t: T) {
        when(holder) {
            is ContentViewHolder -> {

                val data = t as News

                holder.ll_history.visibility = View.VISIBLE
                holder.iv_history.setImageURI(data.picUrlList[0])
                holder.tv_history_title.text = data.newsTitle
            }

        }
    }

    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        return ContentViewHolder(itemView)
    }
    private class ContentViewHolder(itemView: View?): RecyclerView.ViewHolder(itemView) {

         /**
          * Each view is looked up on first access and then kept by the lazy delegate.
          */
         val ll_history: LinearLayout by lazy {
            itemView!!.findViewById(R.id.ll_history) as LinearLayout
        }

        val iv_history: SimpleDraweeView by lazy {
            itemView!!.findViewById(R.id.iv_history) as SimpleDraweeView
        }

        val tv_history_title: TextView by lazy {
            itemView!!.findViewById(R.id.tv_history_title) as TextView
        }
    }
}
