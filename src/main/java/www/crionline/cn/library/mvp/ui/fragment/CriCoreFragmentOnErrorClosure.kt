/*
 * Re-runs the fragment's view-model refresh and passes it a callback that, when called, shows the
 * fragment's network message in a long red Snackbar over its list parent layout.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.support.constraint.ConstraintLayout
import android.support.design.widget.Snackbar
import www.crionline.cn.powerlibary.R

class CriCoreFragmentOnErrorClosure(private val fragment: CriCoreFragment<*, *, *>)  : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.onRefresh(alertUserMessage = {
            fragment.run {
                // Throws if the fragment is detached; the fragment's view must also exist for the
                // lookup below.
                context!!
                Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), unConnectedNetWorkMessage, Snackbar.LENGTH_LONG).let {
                    it.view.setBackgroundResource(R.color.red)
                    it.show()
                }
            }
        })
    }
}
