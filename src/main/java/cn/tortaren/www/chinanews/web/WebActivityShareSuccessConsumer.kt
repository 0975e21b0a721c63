/*
 * An RxJava Consumer for FavoriteData results that accepts a possibly null value and does nothing
 * with it.
 */
package cn.tortaren.www.chinanews.web

import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

/**
 * Provide the success consumer of the favorite api
 */
object  WebActivityShareSuccessConsumer: Consumer<FavoriteData> {

    override fun accept(t: FavoriteData?) { }

}
