/*
 * Binds Language rows into a vlayout list through AppBaseAdapter. Each row shows the language name
 * and, except for the "zh" entry, its Chinese name as a second line. The row whose id matches
 * chooseLanguageId is drawn with white text on the pressed background, and every other row with
 * black text on the normal background. This class never changes chooseLanguageId, so the highlight
 * shows the value passed to the constructor.
 */
package cn.tortaren.www.chinanews.adapter.language

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Language
import com.alibaba.android.vlayout.LayoutHelper
import java.util.Locale
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class EditLanguageAdapter(layoutHelper: LayoutHelper, mData: MutableList<Language>, private var chooseLanguageId: String) : AppBaseAdapter<MutableList<Language>>(mData, layoutHelper) {

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.language_name).text = mData!![position].language
        holder.itemView.findViewById<TextView>(R.id.language_name1).text = mData[position].chineseName
        // Every id must be non-null, or the !! throws during binding; lowercasing makes "ZH" match
        // as well.
        if (mData[position].id!!.toLowerCase(Locale.CHINA) != "zh") {
            holder.itemView.findViewById<TextView>(R.id.language_name1).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.language_name1).visibility = View.GONE
        }
        // Case-insensitive match, so a chosen "EN" highlights the entry with id "en".
        if (chooseLanguageId.toLowerCase(Locale.CHINA) == mData[position].id!!.toLowerCase(Locale.CHINA)) {
            holder.itemView.findViewById<TextView>(R.id.language_name).textColor = Color.WHITE
            holder.itemView.findViewById<LinearLayout>(R.id.ll_language).backgroundResource = R.mipmap.language_pre
        } else {
            holder.itemView.findViewById<TextView>(R.id.language_name).textColor = Color.BLACK
            holder.itemView.findViewById<LinearLayout>(R.id.ll_language).backgroundResource = R.mipmap.language_nor
        }
    }

    /**
     * No per-holder setup; all views are looked up again on each bind.
     */
    override fun doThingsInViewHolder(itemView: View) {
    }

    /**
     * Every position uses the same layout, so there is a single view type.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_edit_language
    }
}
