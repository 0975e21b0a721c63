/*
 * Drives a channel-menu editing screen with two vertical lists: enabled tabs on top and disabled
 * tabs below, both taken from the first entry of the channel data's voList. Tapping an item or its
 * delete control moves it between the two backing lists, which the adapters hold by reference, and
 * then both adapters are refreshed. Enabled items can be reordered by dragging. The dragged title
 * is highlighted when the drag starts and restored when the finger lifts. editMenuList flattens
 * both lists for the view model and closes the screen once the request answers or fails. onCreate
 * must run first, because every later step dereferences with !! the lists and adapters it assigns.
 */
package cn.tortaren.www.chinanews.menu.other

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.ImageView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.menu.other.MenuAdapter
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.MenuData
import cn.tortaren.www.chinanews.menu.MenuViewModel
import cn.tortaren.www.chinanews.widget.DefaultItemTouchHelpCallback
import cn.tortaren.www.chinanews.widget.DefaultItemTouchHelper
import cn.tortaren.www.chinanews.widget.ScrollForeverTextView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import java.util.Collections

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class MenuContract {
    /**
     * Everything the presenter pulls from the screen: the two lists, the channel data, a context,
     * the view model and a hook for sending the edited menu.
     */
    interface View : CriBaseView<MenuContract.Presenter> {

        fun getChannelData(): ChannelList

        fun getEnableList(): RecyclerView

        fun getDisableList(): RecyclerView

        val mCloseView: ImageView

        fun getMParent(): android.view.View

        fun getMContext(): MenuActivity

        fun getViewModel(): MenuViewModel

        fun finishActivity()

        /**
         * The presenter finishes the activity from onResponse and from onFail, and leaves
         * onSuccess empty.
         */
        fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)

        fun showErrMessage(message: String)

    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: MenuContract.View) : CriBasePresenter<MenuContract.View, ChannelList> {

        /**
         * Title view of the item being dragged, set in onBeginMove. It is not cleared after
         * ACTION_UP, so every later lift re-applies the resting style to the last dragged title.
         */
        var name: ScrollForeverTextView? = null

        /**
         * These are the same list instances given to the adapters, so any add, remove or swap here
         * is what the lists display after a notify call.
         */
        var topTabs: ArrayList<MenuData>? = null
        var bottomTabs: ArrayList<MenuData>? = null

        private var tabAdapter: MenuAdapter? = null
        private var bottomAdapter: MenuAdapter? = null

        private val onItemTouchCallbackListener = object : DefaultItemTouchHelpCallback.OnItemTouchCallbackListener {
            override fun onSwiped(adapterPosition: Int) {
            }

            override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
                // Swaps the two neighbouring positions the helper reports, so a drag from 2 to 0
                // arrives as 2↔1 and then 1↔0. notifyItemMoved keeps the animation in step with
                // the data.
                Collections.swap(topTabs!!, srcPosition, targetPosition)
                tabAdapter!!.notifyItemMoved(srcPosition, targetPosition)

                return true
            }

            override fun onBeginMove(srcPosition: Int) {
                // findViewByPosition only finds views that are currently laid out, and the !!
                // throws if the start position has no view.
                name = mView.getEnableList().layoutManager.findViewByPosition(srcPosition)!!.findViewById(R.id.title) as ScrollForeverTextView
                name!!.setAlpha(0.5f)
                name!!.setBackgroundResource(R.drawable.shape_corner)
                name!!.setTextSize(22f)
            }
        }

        /**
         * Rebuilt from scratch on every editMenuList call.
         */
        private val enableList = ArrayList<HashMap<String, String>>()
        private val disableList = ArrayList<HashMap<String, String>>()

        override fun onCreate() {
            mView.getEnableList().layoutManager = LinearLayoutManager(mView.getMContext())
            mView.getEnableList().setHasFixedSize(true)
            mView.getDisableList().layoutManager = LinearLayoutManager(mView.getMContext())
            mView.getDisableList().setHasFixedSize(true)

            // The casts assume the entity already holds ArrayLists, and only voList[0] is edited.
            topTabs = mView.getChannelData().voList!![0].enable as ArrayList<MenuData>
            bottomTabs = mView.getChannelData().voList!![0].disable as ArrayList<MenuData>

            tabAdapter = MenuAdapter(LinearLayoutHelper(), topTabs!!, false)
            tabAdapter!!.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                override fun onClick(position: Int, holder: CriViewHolder) {
                    // At least one enabled tab must remain, so a tap on the last one is ignored.
                    if (topTabs!!.size == 1) return
                    // A removed tab goes to the front of the disabled list.
                    bottomTabs!!.add(0, topTabs!![position])
                    topTabs!!.removeAt(position)
                    if (topTabs!!.size == 1) {
                        // Example: two enabled tabs and one is tapped, which leaves a size of 1,
                        // so isNotDelete becomes true. The bottom handlers clear it again once the
                        // size exceeds 1.
                        tabAdapter!!.isNotDelete = true
                    }
                    tabAdapter!!.notifyDataSetChanged()
                    bottomAdapter!!.notifyDataSetChanged()
                }
            })
            // Applies the same one-tab rule to the data as it was loaded.
            if (topTabs!!.size == 1) tabAdapter!!.isNotDelete = true
            mView.getEnableList().adapter = tabAdapter

            bottomAdapter = MenuAdapter(LinearLayoutHelper(), bottomTabs!!, true)
            bottomAdapter!!.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                override fun onClick(position: Int, holder: CriViewHolder) {
                    // A re-enabled tab is appended to the end of the enabled list.
                    topTabs!!.add(bottomTabs!![position])
                    bottomTabs!!.removeAt(position)
                    if (topTabs!!.size > 1) {
                        tabAdapter!!.isNotDelete = false
                    }
                    tabAdapter!!.notifyDataSetChanged()
                    bottomAdapter!!.notifyDataSetChanged()
                }
            })
            mView.getDisableList().adapter = bottomAdapter

            initListener()

            // Dragging is attached only to the enabled list.
            val touchHelper = DefaultItemTouchHelper(onItemTouchCallbackListener)
            touchHelper.attachToRecyclerView(mView.getEnableList())
            // 设置是否可以拖拽
            touchHelper.setDragEnable(true)
            // 设置是否可以滑动
            touchHelper.setSwipeEnable(false)

            // Returns false so the event is not consumed and scrolling and dragging still receive
            // it. On lift the title goes back to a Grey_200 background, full alpha and 16sp text.
            mView.getEnableList().setOnTouchListener(object : android.view.View.OnTouchListener {
                override fun onTouch(view: android.view.View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (name != null) {
                            name!!.setBackgroundColor(mView.getMContext().getResources().getColor(R.color.Grey_200))
                            name!!.setAlpha(1f)
                            name!!.setTextSize(16f)
                        }
                    }
                    return false
                }
            })

        }

        private fun initListener() {
            // The delete controls follow the same rules as the item taps in onCreate.
            tabAdapter!!.setDeleteClickListener(object : MenuAdapter.DeleteClickListener {
                override fun <T> onItemClick(t: T, index: Int) {
                    if (topTabs!!.size == 1) return
                    bottomTabs!!.add(0, topTabs!![index])
                    topTabs!!.removeAt(index)
                    if (topTabs!!.size == 1) {
                        tabAdapter!!.isNotDelete = true
                    }
                    tabAdapter!!.notifyDataSetChanged()
                    bottomAdapter!!.notifyDataSetChanged()
                }

            })

            bottomAdapter!!.setDeleteClickListener(object : MenuAdapter.DeleteClickListener {
                override fun <T> onItemClick(t: T, index: Int) {
                    topTabs!!.add(bottomTabs!![index])
                    bottomTabs!!.removeAt(index)
                    if (topTabs!!.size > 1) {
                        tabAdapter!!.isNotDelete = false
                    }
                    tabAdapter!!.notifyDataSetChanged()
                    bottomAdapter!!.notifyDataSetChanged()
                }

            })
        }

        fun editMenuList() {
            enableList.clear()
            disableList.clear()
            for (i in topTabs!!.indices) {
                val item = HashMap<String, String>()

                // Each map holds one entry, tagId to "tagName;position", with the position counted
                // from 1. For example, a first enabled tab named News gives {tagId: "News;1"}.
                // Positions restart at 1 for the disabled list.
                item.put(topTabs!![i].tagId, topTabs!![i].tagName + ';' + (i + 1))
                enableList.add(item)
            }

            for (i in bottomTabs!!.indices) {
                val item = HashMap<String, String>()

                item.put(bottomTabs!![i].tagId, bottomTabs!![i].tagName + ';' + (i + 1))
                disableList.add(item)
            }

            mView.getViewModel().setParameter(enableList, disableList)
            // The screen closes after either a response or a failure. On failure the exception
            // message, or its toString when the message is null, is shown first.
            mView.requestData({ m ->
                mView.finishActivity()
            }, {
            }, { _, e ->
                mView.showErrMessage(e.message ?: e.toString())
                mView.finishActivity()
            })
        }

        /**
         * The base-presenter lifecycle and data callbacks have no effect here, because all work
         * happens in onCreate and editMenuList.
         */
        override fun onDestroy() {
        }

        override fun onSuccess() {
        }

        override fun onRequest(entity: ChannelList, mDataTag: DataTag) {
        }

        override fun onFail(e: Throwable) {
        }

    }
}
