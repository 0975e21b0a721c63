/*
 * Handles a tap on one hot-topic entry by reading the entry at the captured position from the
 * outer adapter's hotList and opening a screen chosen by its cType. Type "1" opens
 * SubChannelActivity with the entry's menu fields. Types "2" to "4" open WebActivity with cExtra
 * as the URL and cName as the name. Any other cType does nothing.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.view.View

import cn.tortaren.www.chinanews.web.WebActivity
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.discover.activity.SubChannelActivity

import org.jetbrains.anko.startActivity

/**
 * position is fixed at construction; if hotList changes later, a tap reads whatever entry then
 * sits at that index.
 */
class HomeHotTopicAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(private val adapter: HomeHotTopicAdapterOnBindDataRvAdapterClosure, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each !! below throws NullPointerException when its field is null, and an out-of-range
        // position throws at the list lookup.
        when(adapter.outer.mData.hotList!![position].cType){
            "1" ->{


                with(adapter){
                    val menuId = outer.mData.hotList!![position].cMenuId!!
                    val name = outer.mData.hotList!![position].menuAndDetailAndChoice!!.cMenuName!!
                    val icon = outer.mData.hotList[position].menuAndDetailAndChoice!!.menuIcon!!
                    val menuType = outer.mData.hotList[position].cType!!
                    val menuUrl = outer.mData.hotList[position].menuAndDetailAndChoice!!.menuIcon!!
                    val fans = outer.mData.hotList[position].cOrder!!
                    // This shared static is set before the launch, so it holds the tapped entry's
                    // cCFlag when SubChannelActivity starts.
                    Constant.folowChannle = outer.mData.hotList[position].menuAndDetailAndChoice!!.cCFlag!!

                    // Keys and values pair up as written, so cMenuName goes out under
                    // sub_channel_id and cOrder under menu_fans.
                    outer.mActivity.startActivity<SubChannelActivity>("menu_type" to menuType, "menu_url" to menuUrl, "menuId" to menuId, "sub_channel_id" to name, "sub_channel_icon" to icon, "menu_fans" to fans)
                }
            }
            "2" -> {
                // Types "2", "3" and "4" all take this same path.
                with(adapter) { outer.mActivity.startActivity<WebActivity>("webUrl" to outer.mData.hotList!![position].cExtra!!, "webName" to outer.mData.hotList!![position].cName!!) }
            }
            "3" -> {
                with(adapter) { outer.mActivity.startActivity<WebActivity>("webUrl" to outer.mData.hotList!![position].cExtra!!, "webName" to outer.mData.hotList!![position].cName!!) }
            }
            "4" -> {
                with(adapter) { outer.mActivity.startActivity<WebActivity>("webUrl" to outer.mData.hotList!![position].cExtra!!, "webName" to outer.mData.hotList!![position].cName!!) }
            }

        }
    }
}
