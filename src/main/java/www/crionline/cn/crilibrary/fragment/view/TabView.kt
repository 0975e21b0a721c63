/*
 * Accessors for a tab screen's widgets. XTabFragment resolves all of them except the title view
 * from R.layout.tab_view, looking them up again on every access.
 */
package www.crionline.cn.crilibrary.fragment.view

import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.widget.TextView

import net.lucode.hackware.magicindicator.MagicIndicator

interface TabView {
    val rootView: CoordinatorLayout
    val toolbar: Toolbar
    fun getTitleView(): TextView
    val tabView: MagicIndicator
    val viewPager: ViewPager
}
