package cn.tortaren.www.chinanews.menu.presenter

import cn.tortaren.www.chinanews.news.model.TabsData

/**
 * Menu presenter
 */
interface Menu{
    val tabData:TabsData  //Get the landing data
    fun initListener()
    fun initData()
    fun setData()
}
