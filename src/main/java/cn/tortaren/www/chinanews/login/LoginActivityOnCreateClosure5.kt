/*
 * Reports an editor action as handled only when a non-null key event carries the Enter key code.
 * Actions that arrive without an event return false.
 */
package cn.tortaren.www.chinanews.login

import android.view.KeyEvent
import android.widget.TextView

internal object LoginActivityOnCreateClosure5 : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
}
