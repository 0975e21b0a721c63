/*
 * Success handler for a token result that ignores the received TokenModel.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Consumer
import www.tortaren.cn.library.api.TokenModel

internal object MineFragmentOnClickClosure : Consumer<TokenModel> {
    override fun accept(model: TokenModel) {}
}
