/*
 * Creates a frame layout holding a single view pager with the id view_pager, which lets the host
 * find it and attach an adapter.
 */
package www.crionline.cn.crilibrary.ui

import android.view.View

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.support.v4.viewPager

import www.crionline.cn.crilibrary.R

class ViewPagerUI<T> : AnkoComponent<T> {
    override fun createView(ui: AnkoContext<T>): View = with(ui){
        frameLayout{
            viewPager{
                id = R.id.view_pager
            }
        }
    }
}
