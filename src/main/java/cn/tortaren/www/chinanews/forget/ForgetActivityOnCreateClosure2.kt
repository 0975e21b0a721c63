/*
 * Editor action listener that returns true only when the key event carries the Enter key code. A
 * null key event returns false.
 */
package cn.tortaren.www.chinanews.forget

import android.view.KeyEvent
import android.widget.TextView

internal object ForgetActivityOnCreateClosure2 : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER)
    }

}
