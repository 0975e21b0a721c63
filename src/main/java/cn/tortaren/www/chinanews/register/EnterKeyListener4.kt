/*
 * Editor action listener that consumes the action only when the key event is Enter. It disregards
 * both the view and actionId.
 */
package cn.tortaren.www.chinanews.register

import android.view.KeyEvent
import android.widget.TextView

private object EnterKeyListener4 : TextView.OnEditorActionListener {
   override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent): Boolean {
    return event.keyCode == KeyEvent.KEYCODE_ENTER
}
}
