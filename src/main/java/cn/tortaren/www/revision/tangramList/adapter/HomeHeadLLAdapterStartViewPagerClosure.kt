/*
 * On each emitted Long, which is ignored, it advances the id_viewpager pager inside itemView by
 * one page with a smooth scroll.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.support.v4.view.ViewPager
import android.view.View

import cn.tortaren.www.chinanews.R

import io.reactivex.functions.Consumer

internal class HomeHeadLLAdapterStartViewPagerClosure<T>(private val itemView: View) : Consumer<Long> {
    override fun accept(t: Long?) {
        itemView.findViewById<ViewPager>(R.id.id_viewpager).setCurrentItem(itemView.findViewById<ViewPager>(R.id.id_viewpager).currentItem + 1, true)

    }
}
