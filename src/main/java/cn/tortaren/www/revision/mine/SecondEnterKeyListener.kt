/*
 * Same rule as FirstEnterKeyListener: only an Enter key event counts as handled, and a null event
 * never does.
 */
package cn.tortaren.www.revision.mine

import android.view.KeyEvent
import android.widget.TextView

internal object SecondEnterKeyListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
