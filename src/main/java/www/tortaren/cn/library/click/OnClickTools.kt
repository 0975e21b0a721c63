/*
 * Click extension running a suspending handler on the main thread.
 */
package www.tortaren.cn.library.click

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.actor

//防止快速点击
fun View.setOnClickDelayListener(onClick: suspend () -> Unit) {
    val action = GlobalScope.actor<Unit>(Dispatchers.Main) { for (unit in channel) onClick() }
    setOnClickListener {
        // The actor's channel has no buffer, so trySend fails and drops taps until onClick
        // finishes.
        action.trySend(Unit)
    }
}
