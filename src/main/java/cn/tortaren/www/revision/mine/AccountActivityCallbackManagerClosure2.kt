/*
 * Factory returning a new Facebook CallbackManager on each invocation.
 */
package cn.tortaren.www.revision.mine

import com.facebook.CallbackManager

object AccountActivityCallbackManagerClosure2 : () -> CallbackManager {
    override fun invoke(): CallbackManager = CallbackManager.Factory.create()
}
