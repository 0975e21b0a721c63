/*
 * Supplies the child fragments placed in XTabFragment's ViewPager on each view creation.
 */
package www.crionline.cn.crilibrary.fragment.listener

import android.support.v4.app.Fragment

interface TabChildFragmentListener {
    fun setUpTabChildFragments(): List<Fragment>
}
