/*
 * Shows Language items in d_language_view rows, with a check image visible only on the row whose
 * id matches checkPositionId, ignoring case. setCheckedPosition updates that id and rebinds the
 * rows so the mark moves.
 */
package cn.tortaren.www.chinanews.select.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.select.model.Language
import org.jetbrains.anko.find
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class LanguageAdapter(bannerData: List<Language>, newsData: List<Language>) : XAdapter<Language>(bannerData, newsData, false) {
    override fun <T : Any?> changeBannerSize(holder: BannerHolder<T>) = TODO("not implemented")

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder = TODO("not implemented")

    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder = ContentViewHolder(itemView)

    override fun validateItemViewType(position: Int): Int = R.layout.d_language_view

    override fun <T : Any?> setUpData(holder: RecyclerView.ViewHolder, data: T) {
        val item = data as Language
        if (holder is ContentViewHolder) {
            holder.languageView.text = item.language
            // Uppercasing both ids makes the match case-insensitive: "zh" matches "ZH".
            if (checkPositionId.toUpperCase() == data.id.toUpperCase()) {
                holder.iv_check.visibility = View.VISIBLE
            } else {
                holder.iv_check.visibility = View.GONE
            }
        }
    }

    override fun setUpContentUI(): View = TODO("not implemented")

    private class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        // Both views are looked up on first access and cached for this holder's lifetime, so
        // rebinding a recycled holder does not search its hierarchy again.
        val iv_check: ImageView by lazy { itemView!!.find<ImageView>(R.id.iv_check) }
        val languageView: TextView by lazy { itemView!!.find<TextView>(R.id.language_view) }
    }

    /**
     * This field is public, but assigning it directly does not refresh the list. Only
     * setCheckedPosition also calls notifyDataSetChanged.
     */
    var checkPositionId: String = ""

    fun setCheckedPosition(checkId: String) {
        checkPositionId = checkId
        notifyDataSetChanged()
    }
}
