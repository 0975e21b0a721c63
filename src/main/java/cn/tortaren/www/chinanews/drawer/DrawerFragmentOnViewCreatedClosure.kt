package cn.tortaren.www.chinanews.drawer

import android.widget.CompoundButton

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import www.tortaren.cn.library.language.setPushOpen

internal object DrawerFragmentOnViewCreatedClosure : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setPushOpen(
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
