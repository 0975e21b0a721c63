/*
 * Function object that creates a new Facebook CallbackManager each time it is invoked.
 */
package cn.tortaren.www.revision.mine

import com.facebook.CallbackManager

internal object CallbackManagerInitializer: () -> CallbackManager {

    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }

}
