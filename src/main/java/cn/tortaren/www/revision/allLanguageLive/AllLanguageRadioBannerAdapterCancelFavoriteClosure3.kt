/*
 * Completion callback for the cancel-favorite request; its run does nothing.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Action

internal object AllLanguageRadioBannerAdapterCancelFavoriteClosure3 : Action {
    override fun run() {}
}
