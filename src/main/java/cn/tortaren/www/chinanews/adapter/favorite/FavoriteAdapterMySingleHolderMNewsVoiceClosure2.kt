/*
 * Wraps a view as a no-argument function that finds its audio image child anew on each call.
 */
package cn.tortaren.www.chinanews.adapter.favorite

import android.view.View
import android.widget.ImageView
import cn.tortaren.www.chinanews.R

internal class FavoriteAdapterMySingleHolderMNewsVoiceClosure2(private val itemView: View) : () -> ImageView {
    /**
     * The cast throws when the image_audio view is missing or is not an ImageView.
     */
    override fun invoke(): ImageView = itemView.findViewById<View>(R.id.image_audio) as ImageView
}
