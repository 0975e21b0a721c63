/*
 * Switch listener that starts or stops push through the app singleton and records the switch state
 * in the isPushOpen setting.
 */
package cn.tortaren.www.chinanews.drawer

import android.widget.CompoundButton

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import www.tortaren.cn.library.language.isPushOpen

internal object DrawerFragmentOnViewCreatedClosure : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The if expression calls startPush or stopPush first and only then yields the flag, so if
        // that call throws, isPushOpen is left unchanged.
        isPushOpen = (
            if (isChecked) {
                ChinaNewsApp.mInstance.startPush()
                true
            } else {
                ChinaNewsApp.mInstance.stopPush()
                false
            }
        )
    }
}
