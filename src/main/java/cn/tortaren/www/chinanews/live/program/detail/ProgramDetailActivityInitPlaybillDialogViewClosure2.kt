/*
 * Scrolls the dialog's list back to its first item each time the dialog is shown.
 */
package cn.tortaren.www.chinanews.live.program.detail

import android.content.DialogInterface
import android.support.v7.widget.RecyclerView

class ProgramDetailActivityInitPlaybillDialogViewClosure2(private val rvAudioMain: RecyclerView) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        rvAudioMain.scrollToPosition(0)
    }
}
