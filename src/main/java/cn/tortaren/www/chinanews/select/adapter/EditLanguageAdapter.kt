/*
 * Binds Language items to rows built from the d_language_tab layout. The row whose id matches a
 * stored check id gets white text on the language_pre background, and every other row gets black
 * text on language_nor. setCheckedPosition stores that id and rebinds the list.
 */
package cn.tortaren.www.chinanews.select.adapter

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.select.model.Language
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.find
import org.jetbrains.anko.textColor
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class EditLanguageAdapter(newsData: List<Language>) : XAdapter<Language>(arrayListOf(), newsData, false) {
    override fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder = ContentViewHolder(itemView)

    override fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder = TODO("not implemented")

    override fun <T : Any?> changeBannerSize(holder: BannerHolder<T>) = TODO("not implemented")

    /**
     * Every position returns the same layout, so all rows share one view type.
     */
    override fun validateItemViewType(position: Int): Int = R.layout.d_language_tab

    override fun <T : Any?> setUpData(holder: RecyclerView.ViewHolder, data: T) {
        val item = data as Language
        if (holder is ContentViewHolder) {
            holder.languageView.text = item.language
            // Both ids are uppercased before the match, so the comparison ignores case: a check id
            // of "en" highlights an item whose id is "EN".
            if (checkPositionId.toUpperCase() == data.id.toUpperCase()) {
                holder.languageView.textColor = Color.WHITE
                holder.languageView.backgroundResource = R.mipmap.language_pre
            } else {
                holder.languageView.textColor = Color.BLACK
                holder.languageView.backgroundResource = R.mipmap.language_nor
            }
        }
    }

    override fun setUpContentUI(): View = TODO("not implemented")

    private class ContentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        // The lookup runs on first access and is then cached for this holder, so rebinding a
        // recycled holder skips the search.
        val languageView: TextView by lazy { itemView!!.find<TextView>(R.id.language_name) }
    }

    private var checkPositionId: String = ""

    fun setCheckedPosition(checkId: String) {
        // notifyDataSetChanged rebinds the visible rows, so the old highlight is cleared and the
        // new one is drawn. Without it, rows already on screen keep their previous colours.
        checkPositionId = checkId
        notifyDataSetChanged()
    }
}
