/*
 * Success callback of the favourite request: it shows the favourited image on the holder's
 * favourite icon.
 */
package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

internal class RadioBannerAdapterFavoriteClosure(private val holder: RadioBannerAdapter.MyHolder) : Consumer<FavoriteData> {
    override fun accept(data: FavoriteData) {
        holder.favoritIcon.setImageResource(R.drawable.favorites_icon)
    }
}
