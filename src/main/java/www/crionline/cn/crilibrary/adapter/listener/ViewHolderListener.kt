/*
 * Lets a caller supply the view holders for plain content rows and for banner rows, each built
 * from an item view that is already inflated.
 */
package www.crionline.cn.crilibrary.adapter.listener

import android.support.v7.widget.RecyclerView
import android.view.View

interface ViewHolderListener {
    fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder
    fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder
}
