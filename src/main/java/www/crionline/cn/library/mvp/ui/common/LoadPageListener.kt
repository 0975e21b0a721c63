/*
 * CriOnScrollListener calls loadPage with the page number as a string and the last child's holder,
 * plus one callback per scroll state.
 */
package www.crionline.cn.library.mvp.ui.common

import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 加载下一页接口
 * 需要加载下一页的界面继承该接口
 */
interface LoadPageListener {
    fun forbiddenLoadNextPage(): Boolean
    fun loadPage(mPage: String, mHolder: CriViewHolder)
    fun onScrollStateIdle()
    fun onScrollStateDragging()
    fun onScrollStateSetting()
}
