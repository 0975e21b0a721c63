/*
 * Supplies a new, empty list of BitmapDrawable each time it is invoked.
 */
package cn.tortaren.www.chinanews.channel

import android.graphics.drawable.BitmapDrawable

internal object ChannelContractPresenterDrawableListClosure2 : () -> ArrayList<BitmapDrawable> {
    override fun invoke(): ArrayList<BitmapDrawable> = ArrayList()
}
