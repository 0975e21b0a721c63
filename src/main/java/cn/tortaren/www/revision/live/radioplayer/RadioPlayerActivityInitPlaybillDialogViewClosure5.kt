/*
 * Dialog show listener that scrolls the captured RecyclerView back to its first item each time the
 * dialog appears.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.content.DialogInterface
import android.support.v7.widget.RecyclerView

internal class RadioPlayerActivityInitPlaybillDialogViewClosure5(private val rvAudioMain: RecyclerView) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        rvAudioMain.scrollToPosition(0)
    }

}
