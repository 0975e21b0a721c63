/*
 * Editor listener that consumes Enter key events and leaves other editor actions unhandled.
 */
package cn.tortaren.www.chinanews.personal

import android.view.KeyEvent
import android.widget.TextView

object PersonActivityOnCreateClosure2 : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A null event, as IME actions may send, yields false.
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
