/*
 * Pager adapter built on vlayout's RecyclablePagerAdapter that reports a fixed six pages, all of
 * view type 0. instantiateItem inflates item_vp_home_head directly, while onBindViewHolder only
 * sets the title text to a label followed by the position.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.RecyclablePagerAdapter

import www.tortaren.cn.library.adapter.holder.CriViewHolder

class HomeHeadVPAdapter(adapter: HomeHeadLLAdapter, pool: RecyclerView.RecycledViewPool) : RecyclablePagerAdapter<CriViewHolder>(adapter, pool) {
    lateinit var context: Context
    lateinit var mView: View
    lateinit var mViews: ArrayList<View>

    override fun onBindViewHolder(viewHolder: CriViewHolder?, position: Int) {
        val view = viewHolder!!.itemView
        view.findViewById<TextView>(R.id.tv_homeheadtitle).text = "标题" + position
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Must run before any page is instantiated, since context is lateinit and instantiateItem
     * reads it, throwing if it was never set.
     */
    fun HomeHeadAdapter(mContext: Context) {
        this.context = mContext
    }

    override fun getCount(): Int {
        return 6
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // mView keeps only the most recently inflated page; each call overwrites it.
        mView = View.inflate(context, R.layout.item_vp_home_head, null)
        container.addView(mView)
        return mView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
