/*
 * On click, animates the content layout of the bound row back to zero horizontal translation over
 * 150 milliseconds.
 */
package cn.tortaren.www.chinanews.favorite.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import com.github.florent37.viewanimator.ViewAnimator

internal class FavoriteAdapterSetUpDataClosure4(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(it: View?) {
        // The clicked view is ignored; the holder must be a FavoriteAdapter.ContentViewHolder, or
        // the cast throws.
        ViewAnimator.animate((holder as FavoriteAdapter.ContentViewHolder).llContent).duration(150)
                .dp().translationX(0F).start()
    }
}
