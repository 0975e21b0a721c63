/*
 * Starts or stops push through the app instance to match the switch, then stores the new state in
 * pushOpen.
 */
package cn.tortaren.www.revision.mine

import android.widget.CompoundButton
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import www.tortaren.cn.library.language.isPushOpen

internal object PushCheckedListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        isPushOpen = if (isChecked) {
            ChinaNewsApp.mInstance.startPush()
            true
        } else {
            ChinaNewsApp.mInstance.stopPush()
            false
        }
    }

}
