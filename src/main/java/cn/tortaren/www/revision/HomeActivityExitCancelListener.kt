/*
 * Handles the cancel button of the exit dialog. invoke ignores its DialogInterface argument and
 * calls build().dismiss() on the AlertBuilder it holds.
 */
package cn.tortaren.www.revision

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder

/**
 * Provide the function of the exit cancel.
 */
class HomeActivityExitCancelListener(private val builder: AlertBuilder<*>) : (DialogInterface) -> Unit {

    override fun invoke(p1: DialogInterface) {
        builder.build().dismiss()
    }

}
