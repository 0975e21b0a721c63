/*
 * Loading dialog that shows a message passed through its arguments. newInstance stores the text in
 * a Bundle, onCreateView inflates the layout, and onViewCreated styles the window, blocks
 * dismissal by outside touches and fills the text view. onKey reports back-key events as handled.
 */
package www.crionline.cn.crilibrary.api.observer

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import www.crionline.cn.crilibrary.R

class LoadDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {
    companion object {
        private val MESSAGE = "message"
        fun newInstance(message: String): LoadDialogFragment {
            val loadDialogFragment = LoadDialogFragment()
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            loadDialogFragment.setArguments(bundle)
            return loadDialogFragment
        }
    }

    /**
     * Looked up lazily from the fragment's view, so it must first be read after onCreateView has
     * returned a view.
     */
    private val loadText: TextView by lazy{view?.findViewById<View>(R.id.load_text) as TextView}

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.load_view, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog.window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.load_bg))
        dialog.setCanceledOnTouchOutside(false)
        // The message comes from the Bundle written in newInstance under the MESSAGE key.
        loadText.text = arguments.getString(MESSAGE)
    }
}
