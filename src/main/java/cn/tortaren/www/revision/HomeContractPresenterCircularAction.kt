/*
 * Completion Action for the circular data request; its run method has no effect.
 */
package cn.tortaren.www.revision

import io.reactivex.functions.Action

/**
 * Provide the success action to the data.
 */
object HomeContractPresenterCircularAction: Action {

	override fun run() { }

}
