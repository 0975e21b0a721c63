/*
 * Editor action listener returning true, meaning consumed, only for the Enter key code, whatever
 * the view or actionId.
 */
package cn.tortaren.www.chinanews.register

import android.view.KeyEvent
import android.widget.TextView

private object EnterKeyListener3 : TextView.OnEditorActionListener {
 override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent): Boolean {
   return event.keyCode == KeyEvent.KEYCODE_ENTER
 }
}
