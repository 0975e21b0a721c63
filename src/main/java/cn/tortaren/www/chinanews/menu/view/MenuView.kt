package cn.tortaren.www.chinanews.menu.view

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import cn.tortaren.www.chinanews.menu.MenuEditFragment
import www.crionline.cn.crilibrary.widget.XGridView

interface MenuView {
    fun getTabListView(): RecyclerView
    fun getBottomListView(): XGridView
    fun getTvSubmit(): TextView
    fun getCheckTabId(): String
    fun getMMenuFragment(): MenuEditFragment
}
