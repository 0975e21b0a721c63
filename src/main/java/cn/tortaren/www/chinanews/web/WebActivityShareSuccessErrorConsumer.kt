/*
 * An RxJava Consumer for Throwable errors; any error passed in, including null, is silently
 * ignored.
 */
package cn.tortaren.www.chinanews.web

import io.reactivex.functions.Consumer

/**
 * Provide the error consumer of the favorite
 */
object WebActivityShareSuccessErrorConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable?) { }

}
