/*
 * Opens RadioPlayerActivity with the activity's programLists and current position, gated by the
 * isOnlyWifiPlay setting and the 4G check. With the setting on and 4G, it only shows a toast
 * asking the user to turn the setting off. With the setting off and 4G, an alert asks for
 * confirmation first. In every other case, the player opens directly.
 */
package cn.tortaren.www.revision.program

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.shuyu.gsyvideoplayer.utils.NetworkUtils

import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.jetbrains.anko.yesButton

import www.tortaren.cn.library.language.isOnlyWifiPlay

internal class ProgramActivityOnCreateClosure6(private val activity: ProgramActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (isOnlyWifiPlay) {
            if (NetworkUtils.is4G(activity)) {
                ChinaNewsApp.mInstance.toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
            } else {
                with(activity) {
                    // position may have been set by a live-item click on the language wheel, so
                    // the player starts at that program.
                    startActivity<RadioPlayerActivity>("programData" to programLists, "chooseProgramPosition" to position)
                    // An exit animation of 0 leaves the current screen with no animation;
                    // activity_open plays on the entering one.
                    overridePendingTransition(R.anim.activity_open, 0)
                }
            }
        } else {
            if (NetworkUtils.is4G(activity)) {
                activity.alert(ChinaNewsApp.mInstance.getString(R.string.no_wifi)) {
                    yesButton {
                        with(activity) {
                            startActivity<RadioPlayerActivity>("programData" to programLists, "chooseProgramPosition" to position)
                            overridePendingTransition(R.anim.activity_open, 0)
                        }
                    }
                    // Declining only closes the dialog, so nothing is launched.
                    noButton {}
                }.show()
            } else {
                with(activity) {
                    startActivity<RadioPlayerActivity>("programData" to programLists, "chooseProgramPosition" to position)
                    overridePendingTransition(R.anim.activity_open, 0)
                }
            }
        }
    }
}
