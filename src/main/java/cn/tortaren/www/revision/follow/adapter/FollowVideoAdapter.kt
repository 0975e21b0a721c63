/*
 * Gives a vlayout section one item_follow_video row, holding the NewLanguage list without binding
 * any entry to it.
 */
package cn.tortaren.www.revision.follow.adapter

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguage

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class FollowVideoAdapter(layoutHelper: LayoutHelper, mData: List<NewLanguage>)
    : AppBaseAdapter<List<NewLanguage>>(mData, layoutHelper) {
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_follow_video
    }

    /**
     * The count ignores mData entirely, so its size never changes the single row shown.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {

    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
