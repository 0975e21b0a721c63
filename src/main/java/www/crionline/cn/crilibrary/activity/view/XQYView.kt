/*
 * Contract for screens that switch fragments within a container and expose their coordinator root
 * layout.
 */
package www.crionline.cn.crilibrary.activity.view

import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment

interface XQYView {
    /**
     * 切换一个碎片
     */
    fun changeFragment(target: Fragment, layoutId: Int, fragmentTag: String)

    /**
     * Id of the layout that holds the fragments.
     */
    fun getContainerId(): Int

    /**
     * Top-level layout of the implementing screen.
     */
    fun getRootView(): CoordinatorLayout
}
