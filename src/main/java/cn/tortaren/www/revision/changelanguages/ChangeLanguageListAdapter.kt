/*
 * Binds each NewLanguage row of the language list to the same row layout. A row shows the check
 * mark only when its id equals chooseLanguageId. It also shows the language name and the Chinese
 * name, and hides the Chinese name for the "zh" entry.
 */
package cn.tortaren.www.revision.changelanguages

import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguage
import com.alibaba.android.vlayout.LayoutHelper
import java.util.Locale
import kotlinx.android.synthetic.main.item_change_language_list.view.*
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class ChangeLanguageListAdapter(layoutHelper: LayoutHelper, mData: List<NewLanguage>, private var chooseLanguageId: String) : AppBaseAdapter<List<NewLanguage>>(mData, layoutHelper) {


    val TAG = "ChangeLanguageListAdapter"

    override fun getItemViewTypeId(position: Int) = R.layout.item_change_language_list

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // This is an exact, case-sensitive comparison. For example, an id "ZH" against
        // chooseLanguageId "zh" leaves the check hidden, and the view is GONE rather than
        // INVISIBLE.
        holder.itemView.iv_language_check.visibility = if (mData!![position].id == chooseLanguageId) View.VISIBLE else View.GONE
        holder.itemView.tv_language_name.text = mData!![position].language
        holder.itemView.tv_language_name1.text = mData!![position].chineseName

        // The Chinese entry hides its secondary (Chinese) name
        if( mData!![position].id!!.toLowerCase(Locale.CHINA)!="zh"){
            holder.itemView.tv_language_name1.visibility= View.VISIBLE
        }else{
            // INVISIBLE keeps the view's space in the row. The "zh" test lowercases the id first,
            // so "ZH" also matches, and a null id throws.
            holder.itemView.tv_language_name1.visibility= View.INVISIBLE
        }
    }
}
