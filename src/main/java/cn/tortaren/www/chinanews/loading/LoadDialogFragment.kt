/*
 * Shows a loading dialog with a message. newInstance stores the text in the arguments bundle,
 * onCreateView inflates the layout, and onViewCreated styles the window and copies the message
 * into the text view.
 */
package cn.tortaren.www.chinanews.loading

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.tortaren.www.chinanews.R

class LoadDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Resolved on first use from the inflated view, so it only works after onCreateView; a missing
     * view or id makes the cast throw.
     */
    private val loadText by lazy { view?.findViewById<TextView>(R.id.load_text) as TextView }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.load_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! calls assume the fragment is attached and shown as a dialog; touches outside the
        // dialog do not dismiss it.
        dialog!!.window!!.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.drawable.load_bg))
        dialog!!.setCanceledOnTouchOutside(false)
        loadText.text = arguments?.getString(MESSAGE)
    }

    /**
     * Returns true for the back key, consuming it so it cannot close the dialog; this applies only
     * where this object is set as the dialog's key listener.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK

    companion object {
        private const val MESSAGE = "message"

        /**
         * Passing the message through arguments, not a constructor, lets the platform restore it
         * when the fragment is recreated.
         */
        fun newInstance(message: String): LoadDialogFragment {
            val fragment = LoadDialogFragment()
            val bundle = Bundle()
            bundle.putString(MESSAGE, message)
            fragment.arguments = bundle
            return fragment
        }
    }
}
