/*
 * Function object returning a new, default-constructed LoginParameter on every call.
 */
package cn.tortaren.www.revision.mine

import cn.tortaren.www.chinanews.api.LoginParameter

internal object LoginParameterInitializer: () -> LoginParameter {

    override fun invoke(): LoginParameter {
        return LoginParameter()
    }

}
