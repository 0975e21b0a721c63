/*
 * Binds the top list of news tabs through XAdapter and uses one row layout for every position. Two
 * fields shape each row as it is bound in setUpData. checkTabId picks the tab drawn in blue.
 * isShowDelete, switched by setShowDelete, decides whether every row shows its delete icon.
 */
package cn.tortaren.www.chinanews.menu.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.news.model.NewsTab

import org.jetbrains.anko.textColor

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class TabMenuAdapter(newsData: List<Any>):XAdapter<NewsTab>(ArrayList<NewsTab>(), newsData, false){
    private class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder, the first time it is accessed.
         */
        val menuName by lazy { itemView!!.findViewById(R.id.menu_name) as TextView }
        val ivDelete by lazy { itemView!!.findViewById(R.id.iv_delete) as ImageView }
    }

    /**
     * Starts as false, and callers unwrap it with !!, so it must never be set to null.
     */
    private var isShowDelete:Boolean? = false
    private var checkTabId:String = ""
    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
       return ContentViewHolder(itemView)
    }

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
        TODO("not implemented")
    }

    override fun <T> changeBannerSize(holder: BannerHolder<T>) {

    }

    /**
     * Returns the layout resource id as the view type for every position, so all rows share one
     * type.
     */
    override fun validateItemViewType(position: Int): Int {
        return  R.layout.d_menu_edit_tab
    }

    override fun <T> setUpData(holder: RecyclerView.ViewHolder, t: T) {
        if (holder is ContentViewHolder){
            val data = t as NewsTab
            holder.menuName.text = data.tagName
            // Only the tab whose tagId equals checkTabId is drawn in blue, and every other tab is
            // reset to black because rows are reused.
            if (checkTabId == data.tagId){
                holder.menuName.textColor = Color.BLUE
            } else{
                holder.menuName.textColor = Color.BLACK
            }

            if (isShowDelete!!){
                holder.ivDelete.visibility = View.VISIBLE
            } else{
                holder.ivDelete.visibility = View.GONE
            }
        }
    }

    override fun setUpContentUI(): View {
        TODO("not implemented")
    }

    /**
     * Rebinds all rows so the delete icons appear or disappear together.
     */
    fun setShowDelete(isDelete:Boolean){
        isShowDelete = isDelete
        notifyDataSetChanged()
    }

    fun isShowDeleteView():Boolean?{
        return isShowDelete
    }

    /**
     * Asks for no redraw, so the new id takes effect the next time rows are bound.
     */
    fun setCheckTabId(tabId:String){
        checkTabId = tabId
    }
}
