/*
 * A shared singleton RxJava Action whose run method has no effect.
 */
package cn.tortaren.www.chinanews.web

import io.reactivex.functions.Action

/**
 * Provide the success action of the Favorite Api
 */
object WebActivityShareSuccessAction: Action{

    override fun run() { }

}
