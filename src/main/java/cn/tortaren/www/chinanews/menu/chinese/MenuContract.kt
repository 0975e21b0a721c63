/*
 * Runs the channel-menu editing screen with two three-column grids: enabled channels on top and
 * disabled ones below. The View interface exposes the screen's widgets, channel data and save
 * request. The Presenter builds both adapters over its topTabs and bottomTabs lists, and each tap,
 * delete or drag changes those lists before notifying both adapters. The edit button's label picks
 * the mode: "编辑" means browsing, any other text means editing, and dragging follows the mode.
 * editMenuList turns both lists into view-model parameters and asks the View to send them.
 */
package cn.tortaren.www.chinanews.menu.chinese

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.adapter.menu.chinese.MenuAdapter
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.MenuData
import cn.tortaren.www.chinanews.menu.MenuViewModel
import cn.tortaren.www.chinanews.widget.DefaultItemTouchHelpCallback
import cn.tortaren.www.chinanews.widget.DefaultItemTouchHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import java.util.Collections
import java.util.HashMap
import javax.inject.Inject
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isLogin
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView
import www.tortaren.cn.library.util.validateNetWorkState

/**
 * 菜单编辑页面的 View 与 Presenter.
 */
class MenuContract {

    /**
     * Implemented by the hosting screen; the Presenter reaches every widget, the channel data and
     * the network request only through these members.
     */
    interface View : CriBaseView<Presenter> {
        /**
         * 获取屏幕上下文
         *
         * @return Menu activity
         */
        fun getMContext(): MenuActivity

        /**
         * Get enable list recycler view.
         *
         * @return the recycler view
         */
        fun getEnableList(): RecyclerView

        /**
         * Get disable list recycler view.
         *
         * @return the recycler view
         */
        fun getDisableList(): RecyclerView

        /**
         * 返回按钮
         *
         * @return ImageView
         */
        val mCloseView: ImageView

        /**
         * 编辑按钮
         *
         * @return TextView
         */
        fun getMEditView(): TextView

        /**
         * Get channel data.
         *
         * @return the channel list
         */
        fun getChannelData(): ChannelList

        /**
         * Close activity.
         */
        fun finishActivity(intent: Intent?)

        /**
         * 返回当前选择的menu名字
         * @return String
         */
        fun getMSelectMenuName(): String

        /**
         * 获取菜单的父view
         */
        fun getMParent(): android.view.View

        /**
         * Supplies the view model whose parameters editMenuList sets just before it calls
         * requestData.
         */
        fun getViewModel(): MenuViewModel

        /**
         * 请求数据
         */
        fun requestData(onResponse: (meta: Any) -> Unit, onSuccess: (status: Int) -> Unit, onFail: (status: Int, t: Throwable) -> Unit)

        // 显示对应的错误提示信息
        fun showErrMessage(message: String)
    }

    /**
     * Holds the two channel lists and their adapters for one activity scope; results of the save
     * request arrive through the lambdas built in editMenuList, not through the entity callbacks
     * below.
     */
    @ActivityScope
    class Presenter @Inject constructor(internal val mView: View) : CriBasePresenter<View, ChannelList> {

        /**
         * Adapter for the top grid; every listener reaches it through this field, which is
         * assigned only after its listeners are registered in onCreate.
         */
        var tabAdapter: MenuAdapter? = null
        /**
         * Enabled channels in display order, taken from the first voList entry; each index plus
         * one becomes the position sent on save.
         */
        var topTabs: ArrayList<MenuData>? = null
        /**
         * Disabled channels; channels removed from the top grid are inserted at index 0, so the
         * most recent removal shows first.
         */
        var bottomTabs: ArrayList<MenuData>? = null
        private var bottomAdapter: MenuAdapter? = null
        /**
         * Set by every list change, including rejected drags; a top-grid tap while logged in then
         * saves before closing, and the flag is cleared before that save.
         */
        var mIsEdit: Boolean = false
        /**
         * Assigned near the end of onCreate; the long-click and edit-button handlers use it, so
         * they depend on onCreate having run to completion.
         */
        private lateinit var itemTouchHelper: DefaultItemTouchHelper

        /**
         * Entity callbacks are unused here; the save request reports through the lambdas passed to
         * requestData.
         */
        override fun onRequest(entity: ChannelList, mDataTag: DataTag) {

        }

        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {

        }

        override fun onCreate() {
            mView.mCloseView.visibility = android.view.View.INVISIBLE
            mView.getEnableList().layoutManager = GridLayoutManager(mView.getMContext(), 3)
            mView.getEnableList().setHasFixedSize(true)
            mView.getDisableList().layoutManager = GridLayoutManager(mView.getMContext(), 3)
            mView.getDisableList().setHasFixedSize(true)
            // Only voList[0] is read; a null voList or an empty one throws here, and the casts
            // throw ClassCastException unless the lists are java.util.ArrayList at runtime.
            topTabs = mView.getChannelData().voList!![0].enable as java.util.ArrayList<MenuData>
            bottomTabs = mView.getChannelData().voList!![0].disable as java.util.ArrayList<MenuData>
            var tempAdapter = MenuAdapter(LinearLayoutHelper(), topTabs!!, false, mView.getMSelectMenuName())
            tempAdapter.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                override fun onClick(position: Int, holder: CriViewHolder) {
                    // Any label other than "编辑" means edit mode, where a tap moves the channel
                    // down instead of choosing it.
                    if (mView.getMEditView().text.toString() != "编辑") {
                        // 当前是编辑状态
                        if (tabAdapter!!.getMenuList()[position].tagId == "222" ||
                                tabAdapter!!.getMenuList()[position].tagId == "101" ||
                                tabAdapter!!.getMenuList()[position].tagId == "7e034a3aedda4972ba087279edcf98c2" ||
                                tabAdapter!!.getMenuList()[position].tagId == "97b248b23255472dabea2bbf138e10a4") {
                            return
                        }
                        mIsEdit = true
                        run {
                            // Adding before removeAt matters, because removeAt shifts later
                            // entries: tapping position 2 of [A,B,C,D] puts C first in the bottom
                            // list and leaves [A,B,D] on top.
                            bottomTabs!!.add(0, topTabs!![position])
                            topTabs!!.removeAt(position)
                            // With one channel left on top the adapter is flagged isNotDelete; the
                            // bottom-grid handlers clear it once the top holds more than one
                            // again.
                            if (topTabs!!.size == 1) {
                                tabAdapter!!.isNotDelete = true
                            }
                            tabAdapter!!.notifyDataSetChanged()
                            bottomAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // The Intent is the screen's result, carrying the chosen channel's tagId
                        // under "chooseMenuId".
                        val bundle = Intent()
                        bundle.putExtra("chooseMenuId", topTabs!![position].tagId)
                        // Saves first only if logged in and something changed; editMenuList then
                        // closes with this intent on response, on failure (isItemClick is true),
                        // or at once without network.
                        if (isLogin && mIsEdit) {
                            mIsEdit = false
                            editMenuList(bundle, true)
                        } else {
                            mView.finishActivity(bundle)
                        }
                    }
                }
            })
            tempAdapter.setOnLongClickListener(object : MenuAdapter.LongClickListener {
                override fun <T> onLongClick(t: T, position: Int) {
                    // A long press enters edit mode only when logged in and not already editing;
                    // the edit button in initListener has no login check.
                    if (mView.getMEditView().text.toString() == "编辑" && isLogin) {
                        tabAdapter!!.setIsEdit(true)
                        bottomAdapter!!.setIsEdit(true)
                        mView.getMEditView().text = "完成"
                        itemTouchHelper.setDragEnable(true)
                    }
                }
            })

            tempAdapter.setDeleteClickListener(object : MenuAdapter.DeleteClickListener {
                override fun <T> onItemClick(t: T, position: Int) {
                    // Position 0 is never deleted; this path has no tag-id check, unlike the tap
                    // handler.
                    if (position == 0) {
                        return
                    }
                    mIsEdit = true
                    run {
                        bottomTabs!!.add(0, topTabs!![position])
                        topTabs!!.removeAt(position)
                        if (topTabs!!.size == 1) {
                            tabAdapter!!.isNotDelete = true
                        }
                        tabAdapter!!.notifyDataSetChanged()
                        bottomAdapter!!.notifyDataSetChanged()
                    }
                }
            })
            tabAdapter = tempAdapter
            if (topTabs!!.size == 1)
                tabAdapter!!.isNotDelete = true
            mView.getEnableList().adapter = this.tabAdapter
            // The bottom adapter gets true as its third argument and no selected menu name.
            tempAdapter = MenuAdapter(LinearLayoutHelper(), bottomTabs!!, true)
            tempAdapter.setDeleteClickListener(object : MenuAdapter.DeleteClickListener {
                override fun <T> onItemClick(t: T, position: Int) {
                    mIsEdit = true
                    run {
                        // Restored channels are appended to the end of the top list.
                        topTabs!!.add(bottomTabs!![position])
                        bottomTabs!!.removeAt(position)
                        if (topTabs!!.size > 1) {
                            tabAdapter!!.isNotDelete = false
                        }
                        tabAdapter!!.notifyDataSetChanged()
                        bottomAdapter!!.notifyDataSetChanged()
                    }
                }
            })
            tempAdapter.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                override fun onClick(position: Int, holder: CriViewHolder) {
                    // While browsing, tapping a disabled channel enables it, selects it and saves
                    // straight away; the save closes the screen.
                    if (mView.getMEditView().text.toString() == "编辑") {
                        val bundle = Intent()
                        bundle.putExtra("chooseMenuId", bottomTabs!![position].tagId)
                        topTabs!!.add(bottomTabs!![position])
                        bottomTabs!!.removeAt(position)
                        if (topTabs!!.size > 1) {
                            tabAdapter!!.isNotDelete = false
                        }
                        tabAdapter!!.notifyDataSetChanged()
                        bottomAdapter!!.notifyDataSetChanged()
                        editMenuList(bundle, true)
                    } else {
                        // In edit mode the same move happens without saving; the save is deferred
                        // through mIsEdit.
                        mIsEdit = true
                        run {
                            topTabs!!.add(bottomTabs!![position])
                            bottomTabs!!.removeAt(position)
                            if (topTabs!!.size > 1) {
                                tabAdapter!!.isNotDelete = false
                            }
                            tabAdapter!!.notifyDataSetChanged()
                            bottomAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            })
            bottomAdapter = tempAdapter
            mView.getDisableList().adapter = this.bottomAdapter
            initListener()
            // The touch helper is attached only to the top grid, so only enabled channels can be
            // reordered; drag starts off and swipe stays off.
            itemTouchHelper = DefaultItemTouchHelper(onItemTouchCallbackListener)
            itemTouchHelper.attachToRecyclerView(mView.getEnableList())
            itemTouchHelper.setDragEnable(false)
            itemTouchHelper.setSwipeEnable(false)
        }

        override fun onDestroy() {

        }

        private val onItemTouchCallbackListener = object : DefaultItemTouchHelpCallback.OnItemTouchCallbackListener {

            override fun onSwiped(adapterPosition: Int) {
            }

            // A move whose source or target is one of the four fixed tag ids leaves topTabs
            // unchanged, so those channels keep their slots.
            override fun onMove(srcPosition: Int, targetPosition: Int): Boolean {
                mIsEdit = true
                if (tabAdapter!!.getMenuList()[targetPosition].tagId == "101" ||
                        tabAdapter!!.getMenuList()[srcPosition].tagId == "101" ||
                        tabAdapter!!.getMenuList()[targetPosition].tagId == "7e034a3aedda4972ba087279edcf98c2" ||
                        tabAdapter!!.getMenuList()[srcPosition].tagId == "7e034a3aedda4972ba087279edcf98c2" ||
                        tabAdapter!!.getMenuList()[targetPosition].tagId == "97b248b23255472dabea2bbf138e10a4" ||
                        tabAdapter!!.getMenuList()[srcPosition].tagId == "97b248b23255472dabea2bbf138e10a4" ||
                        tabAdapter!!.getMenuList()[targetPosition].tagId == "222" ||
                        tabAdapter!!.getMenuList()[srcPosition].tagId == "222") {
                    return true
                }
                // Collections.swap exchanges just two entries, so a drag advances one slot at a
                // time: moving 1 to 2 in [A,B,C] gives [A,C,B].
                Collections.swap(topTabs, srcPosition, targetPosition)
                tabAdapter!!.notifyItemMoved(srcPosition, targetPosition)
                return true
            }

            override fun onBeginMove(srcPosition: Int) {

            }
        }

        /**
         * Reused buffers, cleared and refilled by each editMenuList call; every element is a
         * single-entry map from tagId to "name;position".
         */
        private val enableList = java.util.ArrayList<HashMap<String, String>>()
        private val disableList = java.util.ArrayList<HashMap<String, String>>()

        private fun initListener() {
            mView.getEnableList().setOnTouchListener(object : android.view.View.OnTouchListener {
                override fun onTouch(v: android.view.View?, event: MotionEvent): Boolean {
                    // On finger release every top item is rebound so the grid redraws after a
                    // drag; returning false leaves the event for the RecyclerView to handle.
                    if (event.action == MotionEvent.ACTION_UP) {
                        tabAdapter!!.notifyItemRangeChanged(0, topTabs!!.size)
                    }
                    return false
                }

            })
            mView.getMEditView().setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    // Toggles the mode as a whole: label text, the edit flag on both adapters, and
                    // drag on the touch helper.
                    if (mView.getMEditView().text.toString() == "编辑") {
                        tabAdapter!!.setIsEdit(true)
                        bottomAdapter!!.setIsEdit(true)
                        mView.getMEditView().text = "完成"
                        itemTouchHelper.setDragEnable(true)
                    } else {
                        tabAdapter!!.setIsEdit(false)
                        bottomAdapter!!.setIsEdit(false)
                        mView.getMEditView().text = "编辑"
                        itemTouchHelper.setDragEnable(false)
                    }
                }
            })
        }

        /**
         * 编辑频道
         *
         * @param intent Intent
         * @param isItemClick Boolean
         */
        fun editMenuList(intent: Intent? = null, isItemClick: Boolean = false) {
            // 无网络时直接关闭页面
            if (!validateNetWorkState(mView.getMContext())) {
                // Without network the screen closes at once and nothing is saved.
                mView.finishActivity(intent)
                return
            }
            // 网络请求handler
            val responseHandler: (response: Any) -> Unit = { mView.finishActivity(intent) }
            // 编辑成功 handler
            val editSuccess: (status: Int) -> Unit = { }

            // 网络请求失败 handler
            val editFail: (status: Int, t: Throwable) -> Unit = { _, _ ->
                if (isItemClick) {
                    mView.finishActivity(intent)
                }
            }

            run {

                enableList.clear()
                disableList.clear()
                // Positions are one-based: a top list [A,B] yields {idA: "nameA;1"} and {idB:
                // "nameB;2"}.
                topTabs!!.mapIndexed { index, menuData ->
                    val map = HashMap<String, String>()
                    map[menuData.tagId] = menuData.tagName + ";" + (index + 1)
                    enableList.add(map)
                }

                bottomTabs!!.mapIndexed { index, menuData ->
                    val map = HashMap<String, String>()
                    map[menuData.tagId] = menuData.tagName + ";" + (index + 1)
                    disableList.add(map)
                }
            }

            // 重置请求参数
            mView.getViewModel().setParameter(enableList, disableList)

            // 调用请求
            mView.requestData(responseHandler, editSuccess, editFail)
        }
    }
}
