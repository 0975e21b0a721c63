/*
 * Supplies the item_many_languages layout for every NewLanguage row. Binding and per-holder setup
 * are empty, so each row shows only what the layout itself holds.
 */
package cn.tortaren.www.revision.manylanguages

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguage

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class ManyLanguagesAdapter(layoutHelper: LayoutHelper, mData: MutableList<NewLanguage>) : AppBaseAdapter<MutableList<NewLanguage>>(mData, layoutHelper) {

    /**
     * The same layout is returned for every position, so the list has one view type.
     */
    override fun getItemViewTypeId(position: Int): Int {

        return R.layout.item_many_languages
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {

    }
    override fun doThingsInViewHolder(itemView: View) {
    }


}
