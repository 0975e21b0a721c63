/*
 * Sets up an XSlideFragment that shows the fragment_protocol layout in SlideTheme, with no
 * RecyclerView and no behavior, title id 0 and sliding allowed; onLoading does nothing.
 */
package cn.tortaren.www.chinanews.protocol

import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R

import www.crionline.cn.crilibrary.fragment.XSlideFragment

class ProtocolFragment : XSlideFragment() {

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
    }

    override fun isUseRecycleView() = false

    override fun isUseBehavior() = false

    override fun titleText() = 0

    override fun forbiddenSlide() = false

    override fun customViewId() = R.layout.fragment_protocol

    override fun styleResId() = R.style.SlideTheme

    companion object {
        /**
         * Returns a fresh instance with no arguments set.
         */
        fun getInstance() = ProtocolFragment().apply {
        }
    }

}
