/*
 * Completion callback for the favorite request; its run does nothing.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Action

internal object AllLanguageRadioBannerAdapterFavoriteClosure3 : Action {
    override fun run() {}
}
