/*
 * Shows the signed-out profile screen from fragment_mine_offline, and once the view exists, makes
 * the default avatar open NewLoginActivity with a custom transition.
 */
package cn.tortaren.www.revision.mine

import android.os.Bundle
import android.view.View
import cn.tortaren.www.chinanews.R
import com.facebook.drawee.view.SimpleDraweeView
import org.jetbrains.anko.startActivity
import www.crionline.cn.library.mvp.ui.fragment.CriFragment

class MineOfflineFragment : CriFragment() {

    val TAG = "MineOfflineFragment"

    override fun getFragmentTag(): String
        = TAG

    override fun designUiWithXml(): Int {
        return R.layout.fragment_mine_offline
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar lookup needs the fragment's view, so listeners are attached only after the
        // view has been created.
        onClick()
    }

    fun onClick() {
        view.findViewById<SimpleDraweeView>(R.id.iv_default_avatar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Throws if the fragment is no longer attached to an activity.
                activity!!.startActivity<NewLoginActivity>()
                activity!!.overridePendingTransition(0x0, 0x0)
                // Sets slide_from_top for the entering login screen and slide_to_bottom for the
                // leaving one.
                activity!!.overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom)
            }
        })

    }
}
