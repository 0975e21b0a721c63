/*
 * Each call looks up image_view in the stored item view again and casts it to FrameLayout, failing
 * if itemView is null.
 */
package cn.tortaren.www.chinanews.tabs.fragment.adapter

import android.view.View
import android.widget.FrameLayout
import cn.tortaren.www.chinanews.R

internal class TabAdapterContentViewHolderImageViewClosure2(private val itemView: View?) : () -> FrameLayout {
    override fun invoke() = itemView!!.findViewById(R.id.image_view) as FrameLayout
}
