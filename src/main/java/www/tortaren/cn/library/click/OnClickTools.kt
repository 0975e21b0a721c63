package www.tortaren.cn.library.click

import android.view.View
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.channels.actor

//防止快速点击
fun View.setOnClickDelayListener(onClick: suspend () -> Unit) {
    val action = actor<Unit>(UI) { for (unit in channel) onClick() }
    setOnClickListener {
        action.offer(Unit)
    }
}
