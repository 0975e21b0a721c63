/*
 * Binds each LiveLanguageData to an item_change_language_list row. It hides the check mark, shows
 * cChinese as the main name and cStr2 as a second name, and hides that second name for Chinese.
 */
package cn.tortaren.www.revision.live.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LiveLanguageData

import com.alibaba.android.vlayout.LayoutHelper

import java.util.Locale

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class RadioMoreLanguageListAdapter(layoutHelper: LayoutHelper, mData: List<LiveLanguageData>) : AppBaseAdapter<List<LiveLanguageData>>(mData, layoutHelper) {
    val TAG = "ChangeLanguageListAdapter"

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_change_language_list
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val iv_language_check = holder.itemView.findViewById<ImageView>(R.id.iv_language_check)
        iv_language_check.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_language_name).text = mData!![position].cChinese
        val tv_language_name1 = holder.itemView.findViewById<TextView>(R.id.tv_language_name1)
        tv_language_name1.text = mData!![position].cStr2
        // The comparison ignores case, so "ZH" or "zh" makes the second name INVISIBLE while
        // keeping its space, and "en" leaves it visible. A null cLanguageCode throws through the
        // !!.
        tv_language_name1.visibility = if(mData!![position].cLanguageCode!!.toLowerCase(Locale.CHINA) == "zh") View.INVISIBLE else View.VISIBLE
    }
}
