/*
 * Presenter for a channel menu editor with two four-column grids: the top grid holds enabled
 * channels and the bottom grid holds disabled ones. onCreate fills both lists from the first
 * voList entry of the view's ChannelList. Clicks move items between topTabs and bottomTabs, and a
 * long press turns on edit mode in both adapters and dragging in the top grid. editMenuList turns
 * both lists into tagId-to-"name;position" maps, hands them to the view model and submits them
 * through the view's requestData. onCreate must run before any click, drag or editMenuList call,
 * since every handler dereferences the lists and adapters it sets up.
 */
package cn.tortaren.www.revision.menu

import android.annotation.SuppressLint
import android.content.Intent
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.TextView

import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.MenuData
import cn.tortaren.www.chinanews.menu.MenuViewModel
import cn.tortaren.www.chinanews.widget.DefaultItemTouchHelpCallback
import cn.tortaren.www.chinanews.widget.DefaultItemTouchHelper

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import java.util.Collections

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.tortaren.cn.library.util.validateNetWorkState

class NewMenuContract {
    interface View : CriBaseView<Presenter> {

        fun finishActivity(intent: Intent?)

        /**
         * The three callbacks get the raw response, a success tag, and a tag with its error;
         * editMenuList closes the screen from the response callback.
         */
        fun requestData(onResponse: (response: Any) -> Unit,
                        onSuccess: (dataTag: Int) -> Unit,
                        onFail: (dataTag: Int, error: Throwable) -> Unit)

        fun showErrMessage(message: String)

        val channelData: ChannelList

        fun getViewModel(): MenuViewModel

        /**
         * Used both as the GridLayoutManager context and for the network check in editMenuList.
         */
        val mContext: NewMenuActivity

        val mParent: android.view.View

        val svMenu: NestedScrollView

        val enableList: RecyclerView

        val disableList: RecyclerView

        val mCloseView: TextView

        /**
         * Passed only to the top adapter, never to the bottom one.
         */
        val mSelectMenuName: String

    }

    @ActivityScope
    class Presenter
    @Inject
    constructor(internal val mView: View) : CriBasePresenter<View, ChannelList> {
        var topTabs: ArrayList<MenuData>? = null// 上部栏目
        var bottomTabs: ArrayList<MenuData>? = null// 下部栏目
        // Set to true by every click move and drag attempt, even when a drag swap is refused.
        var mIsEdit = false //栏目是否正在编辑

        var tabAdapter: NewMenuAdapter? = null // 上部栏目适配器
        private var bottomAdapter: NewMenuAdapter? = null // 下部栏目适配器
        // Assigned at the end of onCreate, after the long-click listeners that use it are
        // registered; this works only because those listeners cannot fire before onCreate returns.
        private lateinit var itemTouchHelper: DefaultItemTouchHelper// 拖拽帮助类

        override fun onCreate() {
            mView.enableList.layoutManager = GridLayoutManager(mView.mContext, 4)
            mView.enableList.setHasFixedSize(true)
            mView.disableList.layoutManager = GridLayoutManager(mView.mContext, 4)
            mView.disableList.setHasFixedSize(true)
            // Throws if voList is null or empty, or if enable is not an ArrayList; the same
            // applies to disable below.
            topTabs = mView.channelData.voList!![0].enable as ArrayList<MenuData>

            bottomTabs = mView.channelData.voList!![0].disable as ArrayList<MenuData>

            tabAdapter = NewMenuAdapter(LinearLayoutHelper(), topTabs!!, false, mView.mSelectMenuName)
            tabAdapter!!.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                override fun onClick(position: Int, holder: CriViewHolder) {
                    // Items with these four tagIds stay pinned in the top grid, so clicking them
                    // does nothing.
                    if (tabAdapter!!.getMenuList()[position].tagId != "222" && tabAdapter!!.getMenuList()[position].tagId != "101" &&
                            tabAdapter!!.getMenuList()[position].tagId != "7e034a3aedda4972ba087279edcf98c2" && tabAdapter!!.getMenuList()[position].tagId != "97b248b23255472dabea2bbf138e10a4") {
                        mIsEdit = true
                        // Example: top [A,B,C], tap position 1: B is inserted at the front of
                        // bottom and top becomes [A,C].
                        bottomTabs!!.add(0, topTabs!![position])
                        topTabs!!.removeAt(position)
                        // When one item is left, the top adapter is flagged so the last channel
                        // cannot be removed.
                        if (topTabs!!.size == 1) {
                            tabAdapter!!.isNotDelete = true
                        }
                        tabAdapter!!.notifyDataSetChanged()
                        bottomAdapter!!.notifyDataSetChanged()
                    }
                }
            })
            tabAdapter!!.setOnLongClickListener(object : NewMenuAdapter.LongClickListener {
                override fun <T> onLongClick(t: T, position: Int) {
                    tabAdapter!!.setIsEdit(true)
                    bottomAdapter!!.setIsEdit(true)
                    itemTouchHelper.setDragEnable(true)
                }
            })
            // Applies the same last-item rule to the initial data.
            if (topTabs!!.size == 1) {
                tabAdapter!!.isNotDelete = true
            }
            mView.enableList.adapter = tabAdapter

            // The third argument is true here and false for the top adapter, telling the two grids
            // apart.
            bottomAdapter = NewMenuAdapter(LinearLayoutHelper(), bottomTabs!!, true)
            bottomAdapter!!.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                override fun onClick(position: Int, holder: CriViewHolder) {
                    mIsEdit = true
                    // A re-enabled channel goes to the end of the top list; the no-delete flag is
                    // cleared once the list has more than one item.
                    topTabs!!.add(bottomTabs!![position])
                    bottomTabs!!.removeAt(position)
                    if (topTabs!!.size > 1) {
                        tabAdapter!!.isNotDelete = false
                    }
                    tabAdapter!!.notifyDataSetChanged()
                    bottomAdapter!!.notifyDataSetChanged()
                }
            })
            bottomAdapter!!.setOnLongClickListener(object : NewMenuAdapter.LongClickListener {
                override fun <T> onLongClick(t: T, position: Int) {
                    tabAdapter!!.setIsEdit(true)
                    bottomAdapter!!.setIsEdit(true)
                    itemTouchHelper.setDragEnable(true)
                }
            })
            mView.disableList.adapter = bottomAdapter

            // 给上部列表添加触摸监听
            initListener()

            // 拖拽帮助类
            itemTouchHelper = DefaultItemTouchHelper(onItemTouchCallbackListener)
            // Only the top grid takes part in dragging, and both drag and swipe start off until a
            // long press.
            itemTouchHelper.attachToRecyclerView(mView.enableList)
            itemTouchHelper.setDragEnable(false)
            itemTouchHelper.setSwipeEnable(false)
        }


        private val onItemTouchCallbackListener = object : DefaultItemTouchHelpCallback.OnItemTouchCallbackListener {

            override fun onSwiped(adapterPosition: Int) {

            }

            override fun onBeginMove(srcPosition: Int) {

            }

            // Always returns true, even when the swap is refused because either position holds one
            // of the pinned tagIds.
            override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
                mIsEdit = true
                if (tabAdapter!!.getMenuList()[targetPosition].tagId != "101" && tabAdapter!!.getMenuList()[srcPosition].tagId != "101" &&
                        tabAdapter!!.getMenuList()[targetPosition].tagId != "7e034a3aedda4972ba087279edcf98c2" && tabAdapter!!.getMenuList()[srcPosition].tagId != "7e034a3aedda4972ba087279edcf98c2" &&
                        tabAdapter!!.getMenuList()[targetPosition].tagId != "97b248b23255472dabea2bbf138e10a4" && tabAdapter!!.getMenuList()[srcPosition].tagId != "97b248b23255472dabea2bbf138e10a4" &&
                        tabAdapter!!.getMenuList()[targetPosition].tagId != "222" && tabAdapter!!.getMenuList()[srcPosition].tagId != "222") {
                    // Example: dragging from 3 to 2 swaps those two items in topTabs and animates
                    // the move, leaving the rest in place.
                    Collections.swap(topTabs, srcPosition, targetPosition)
                    tabAdapter!!.notifyItemMoved(srcPosition, targetPosition)
                }
                return true
            }
        }

        /**
         * 给上部列表添加触摸监听
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun initListener() {

            // 拖放结束后刷新
            mView.enableList.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // After the finger lifts, every visible top item is rebound so their positions
                    // match the reordered list.
                    tabAdapter!!.notifyItemRangeChanged(0, topTabs!!.size)
                }
                // Returning false lets the RecyclerView and drag helper still handle the event.
                false
            }
        }

        // Reused buffers, cleared at the start of each editMenuList call.
        private val enableList = ArrayList<HashMap<String, String>>()
        private val disableList = ArrayList<HashMap<String, String>>()

        /**
         * 栏目修改提交
         *
         * @param isItemClick 是否点击条目引起
         */
        fun editMenuList(intent: Intent? = null, isItemClick: Boolean = false) {
            // 如果没有网络，则直接关闭页面
            if (!validateNetWorkState(mView.mContext)) {
                // Without a network, the screen closes without sending the edited menu.
                mView.finishActivity(intent)
                return
            }

            // 封装栏目数据
            enableList.clear()
            disableList.clear()
            // Each channel becomes a one-entry map keyed by tagId with "tagName;position",
            // 1-based; e.g. top [A "News", B "Sports"] gives [{A:"News;1"}, {B:"Sports;2"}].
            var i = 0
            val topSize = topTabs!!.size
            while (i < topSize) {
                val channel = HashMap<String, String>()
                channel[topTabs!![i].tagId] = topTabs!![i].tagName + ";" + (i + 1)
                enableList.add(channel)
                i++
            }
            // Disabled channels are numbered the same way, starting again at 1.
            var j = 0
            val bottomSize = bottomTabs!!.size
            while (j < bottomSize) {
                val disableChannel = HashMap<String, String>()
                disableChannel[bottomTabs!![j].tagId] = bottomTabs!![j].tagName + ";" + (j + 1)
                disableList.add(disableChannel)
                j++
            }
            // The parameters must be set before requestData so the request carries the current
            // order.
            mView.getViewModel().setParameter(enableList, disableList)
            // The success handler is NewMenuContractPresenterEditMenuListClosure2, and the failure
            // handler receives this presenter, isItemClick and the intent.
            mView.requestData({
                //判定是否直接跳转到对应的页面
                    mView.finishActivity(intent)
                },
                    NewMenuContractPresenterEditMenuListClosure2,
                    NewMenuContractPresenterEditMenuListClosure3(this, isItemClick, intent))
        }

        // The base presenter callbacks are left empty; results are handled only through the
        // lambdas passed in editMenuList.
        override fun onRequest(entity: ChannelList, mDataTag: DataTag) {
        }

        override fun onSuccess() {
        }

        override fun onFail(e: Throwable) {
        }


        override fun onDestroy() {
        }
    }

}
