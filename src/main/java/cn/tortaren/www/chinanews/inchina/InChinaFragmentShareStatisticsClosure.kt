/*
 * An RxJava Consumer of FavoriteData that discards every value it receives, null included.
 */
package cn.tortaren.www.chinanews.inchina

import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

internal object InChinaFragmentShareStatisticsClosure : Consumer<FavoriteData> {
    override fun accept(data: FavoriteData?) {
    }

}
