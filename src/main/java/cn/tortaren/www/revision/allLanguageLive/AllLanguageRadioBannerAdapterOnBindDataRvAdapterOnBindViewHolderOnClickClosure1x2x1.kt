/*
 * Fills in the confirmation alert. Yes runs ConfirmYesListener, which keeps this builder so it can
 * reach the owner's adapter and position. No runs ConfirmNoListener, an empty handler.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

internal class AllLanguageRadioBannerAdapterOnBindDataRvAdapterOnBindViewHolderOnClickClosure1x2x1(val owner: RadioItemClickListener) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(android.R.string.yes, ConfirmYesListener(this))
        alert.negativeButton(android.R.string.no, ConfirmNoListener)
    }
}
