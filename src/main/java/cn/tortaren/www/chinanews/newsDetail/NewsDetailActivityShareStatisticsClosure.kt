/*
 * Consumer that receives FavoriteData results and does nothing with them.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

object NewsDetailActivityShareStatisticsClosure: Consumer<FavoriteData> {

    override fun accept(data: FavoriteData) {
    }
}
