/*
 * Handler for the alert's No button; it takes no action.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.content.DialogInterface

internal object ConfirmNoListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) { }
}
