/*
 * Listener for the Wi-Fi-only playback switch in SettingFragment. Switching it off saves
 * onlyWifiPlay at once. Switching it on first asks for confirmation in a dialog that cannot be
 * dismissed.
 */
package cn.tortaren.www.revision.mine

import android.support.v7.widget.SwitchCompat
import android.widget.CompoundButton
import cn.tortaren.www.chinanews.R
import org.jetbrains.anko.support.v4.alert
import www.tortaren.cn.library.language.isOnlyWifiPlay

internal class OnlyWifiPlayCheckedListener(private val fragment: SettingFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Turning it on needs confirmation; declining switches it back off
        if (isChecked) {
            val alertDialog = fragment.alert("开启后，在4G环境下无法播放音频、视频。仍然开启吗？") {
                positiveButton(android.R.string.yes) {
                    // The flag is saved only on Yes, so it stays false until the user confirms.
                    isOnlyWifiPlay = isChecked
                }
                negativeButton(android.R.string.no) {
                    // If this listener is attached to that switch, resetting it calls back with
                    // isChecked false, which saves false through the else branch.
                    fragment.view!!.findViewById<SwitchCompat>(R.id.switch_button_wifi_hint).isChecked = false
                }
            }.build()
            // Neither Back nor an outside tap closes the dialog, so the switch cannot stay on
            // without a choice.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        } else isOnlyWifiPlay = isChecked
    }
}
