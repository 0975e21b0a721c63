/*
 * An RxJava Consumer for FavoriteData that accepts each item and does nothing with it.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.entity.FavoriteData
import io.reactivex.functions.Consumer

internal object OtherNewsDetailActivityShareStatisticsClosure : Consumer<FavoriteData> {
    override fun accept(data: FavoriteData) {
    }
}
