/*
 * Editor action listener that reports Enter key events as handled and any other action as
 * unhandled, including one with no key event.
 */
package cn.tortaren.www.revision.mine

import android.view.KeyEvent
import android.widget.TextView

internal object FirstEnterKeyListener : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }

}
