/*
 * Lists languages with their names and, except for "zh", their Chinese names, and shows a check
 * icon on the chosen entry. setChooseLanguageId replaces the chosen id and rebinds all rows, so
 * moving the selection needs no change to the list data.
 */
package cn.tortaren.www.chinanews.adapter.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Language
import com.alibaba.android.vlayout.LayoutHelper
import java.util.Locale
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class SetLanguageAdapter(layoutHelper: LayoutHelper, mData: MutableList<Language>, private var chooseLanguageId: String) : AppBaseAdapter<MutableList<Language>>(mData, layoutHelper) {

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.language_view).text = mData!![position].language
        holder.itemView.findViewById<TextView>(R.id.language_view1).text = mData[position].chineseName
        // Ids must be non-null, or the !! throws; "ZH" also counts as Chinese.
        if (mData[position].id!!.toLowerCase(Locale.CHINA) != "zh") {
            holder.itemView.findViewById<TextView>(R.id.language_view1).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.language_view1).visibility = View.GONE
        }
        // Case-insensitive, so a chosen "EN" checks the row with id "en".
        if (chooseLanguageId.toLowerCase(Locale.CHINA) == mData[position].id!!.toLowerCase(Locale.CHINA)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.GONE
        }
    }

    fun setChooseLanguageId(chooseLanguageId: String) {
        this.chooseLanguageId = chooseLanguageId
        // The old and new checked rows both change and their positions aren't tracked, so every
        // row is rebound.
        notifyDataSetChanged()
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_set_language
    }

}
