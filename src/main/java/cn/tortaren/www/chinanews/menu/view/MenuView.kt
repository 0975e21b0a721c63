/*
 * Read-only view contract exposing a RecyclerView, an XGridView, a submit TextView, the checkTabId
 * string and a MenuEditFragment as getters without setters.
 */
package cn.tortaren.www.chinanews.menu.view

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import cn.tortaren.www.chinanews.menu.MenuEditFragment
import www.crionline.cn.crilibrary.widget.XGridView

interface MenuView {
    val tabListView: RecyclerView
    val bottomListView: XGridView
    val tvSubmit: TextView
    val checkTabId: String
    val mMenuFragment: MenuEditFragment
}
