/*
 * Success callback for a cancel-favorite request: when FavoriteData arrives, it sets the holder's
 * favorite icon back to the unfavorited drawable.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

internal class AllLanguageRadioBannerAdapterCancelFavoriteClosure(private val holder: AllLanguageRadioBannerAdapter.MyHolder) : Consumer<FavoriteData> {
    override fun accept(data: FavoriteData) {
        holder.favoritIcon.setImageResource(R.drawable.unfavorites_icon)
    }
}
