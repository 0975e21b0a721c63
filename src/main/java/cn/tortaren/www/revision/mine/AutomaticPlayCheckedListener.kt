/*
 * Listener for the autoplay switch in SettingFragment. Switching it on saves automaticPlay at
 * once. Switching it off first asks for confirmation in a dialog that cannot be dismissed.
 */
package cn.tortaren.www.revision.mine

import android.support.v7.widget.SwitchCompat
import android.widget.CompoundButton
import cn.tortaren.www.chinanews.R
import org.jetbrains.anko.support.v4.alert
import www.tortaren.cn.library.language.isAutomaticPlay

internal class AutomaticPlayCheckedListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Turning it off needs confirmation; declining switches it back on
        if (!isChecked) {
            val alertDialog = fragment.alert("关闭后，需要点击播放按钮，才能开始播放音频、视频。仍然关闭吗？") {
                positiveButton(android.R.string.yes) {
                    // The flag is saved as false only on Yes, so it stays true until the user
                    // confirms.
                    isAutomaticPlay = isChecked
                }
                negativeButton(android.R.string.no) {
                    // If this listener is attached to that switch, turning it back on calls back
                    // with isChecked true, which saves true through the else branch.
                    fragment.view!!.findViewById<SwitchCompat>(R.id.switch_button_automatic).isChecked = true
                }
            }.build()
            // Neither Back nor an outside tap closes the dialog, so the switch cannot stay off
            // without a choice.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else isAutomaticPlay = isChecked
    }

}
