package cn.tortaren.www.chinanews.subscribe.ranking

import android.support.v4.app.Fragment

/**
 * Description ：排名Fragment页面 Pager dataBean
 */
data class PagerData(var fragment: Fragment, var title: String)
