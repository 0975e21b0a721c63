/*
 * Error consumer for the circular data request; it ignores any Throwable it receives, including
 * null.
 */
package cn.tortaren.www.revision

import io.reactivex.functions.Consumer

/**
 * Provide the error function to the data.
 */
object HomeContractPresenterCircularErrorConsumer: Consumer<Throwable> {

	override fun accept(t: Throwable?) { }

}
