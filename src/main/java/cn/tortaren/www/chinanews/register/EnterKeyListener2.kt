/*
 * Editor action listener that reports the action as handled only when the key event's code is
 * Enter. It ignores the view and actionId.
 */
package cn.tortaren.www.chinanews.register

import android.view.KeyEvent
import android.widget.TextView

private object EnterKeyListener2 : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent): Boolean {
      return event.keyCode == KeyEvent.KEYCODE_ENTER
    }
}
