/*
 * A singleton factory function that returns a fresh TokenParameter from its no-argument
 * constructor on each call.
 */
package www.tortaren.cn.library.data.repository

import www.tortaren.cn.library.api.parameter.TokenParameter

internal object CriRepositoryMTokenParameterClosure2 : () -> TokenParameter {

    override fun invoke() = TokenParameter()
}
