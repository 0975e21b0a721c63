/*
 * Shows one sub-channel screen. Its header fields come from Intent extras that are read lazily.
 * Its content fragment is chosen in showFragment by menu type or menu id. Follow state lives in
 * Constant as "1" or "0", so other screens share it: init, onRestart and onActivityResult read or
 * set it. The follow button flips the state at once, before followSub reports the change to
 * ChinaNewsService. A failed request writes the pre-click state back. dispatchTouchEvent drops a
 * touch-down that arrives within 300 ms of the previous one.
 */
package cn.tortaren.www.revision.discover.activity

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.support.annotation.RequiresApi
import android.util.Log
import android.view.MotionEvent

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChannelParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SubMenuParameter
import cn.tortaren.www.chinanews.channel.fragment.ChannelWebFragment
import cn.tortaren.www.chinanews.city.CityFragment
import cn.tortaren.www.chinanews.entity.MenuData
import cn.tortaren.www.chinanews.explore.ExploreFragment
import cn.tortaren.www.chinanews.inchina.InChinaFragment
import cn.tortaren.www.chinanews.live.LiveFragment
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment
import cn.tortaren.www.chinanews.topline.TopLineFragment
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.base.Utils
import cn.tortaren.www.revision.data.Menu03Vo
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_sub_channel_text.*

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

/**
 * Overrides CriCoreActivity hooks; the views it names come from fragment_sub_channel_text through
 * synthetic accessors.
 */
class SubChannelActivity : CriCoreActivity<TangramList, SubChannelContract.Presenter, SubChannelViewModel>(), SubChannelContract.View {
    /**
     * Replaces the header title that init set from the sub_channel_id extra.
     */
    fun changeSubName(subname:String) {
        tv_discover_sub_channel_name.text=subname

    }
    override fun init() {
        Log.e(TAG,"init")
        // The fans line reads "已有N人关注", i.e. N people following.
        tv_discover_sub_channel_name.text=subName
        iv_discover_sub_channel_head.setImageURI(subIcon)
        iv_discover_sub_channel_base.setImageURI(subIcon)
        tv_discover_sub_channel_fans.text = "已有" + menuFans + "人关注"
        // The label follows the shared flag: "已关注" (followed) for "1", "关注" (follow) for anything
        // else.
        if (Constant.isFolowChannle()=="1"){
            tv_sub_channel_follow.text = "已关注"

        }else{
            tv_sub_channel_follow.text="关注"

        }
        iv_back.setOnClickListener {
            this.finish()
            Log.e(TAG,"点了退出")
        }
        // Sharing is handled by a separate listener object that holds this activity.
        tv_sub_channel_share.setOnClickListener(SubChannelActivityInitClosure2(this))
        tv_sub_channel_follow.setOnClickListener {

            // The flag is passed to followSub before it is toggled, so the request carries the
            // state being left. For example, flag "1" sends "1", the label turns to "关注" and the
            // flag becomes "0", all without waiting for the response.
            if (Constant.isFolowChannle()=="1"){
                followSub(Constant.isFolowChannle())
                tv_sub_channel_follow.text = "关注"
                Constant.setFolowChannle("0")
            }else{
                followSub(Constant.isFolowChannle())
                tv_sub_channel_follow.text="已关注"
                Constant.setFolowChannle("1")
            }
        }
    }

    lateinit var changeMenuId:String
    var subMenuId: ArrayList<MenuData>? = null
    val TAG="SubChannelActivity"
    /**
     * Each extra is read on first access. A missing key yields null, and casting null to these
     * non-null types throws, so the starting Intent must carry every key used.
     */
    val menuData: Menu03Vo by lazy {
        intent.getSerializableExtra("menuData") as Menu03Vo
    }

    val menuType: String by lazy {
        intent.getSerializableExtra("menu_type") as String
    }

    val menuID: String by lazy {
        intent.getSerializableExtra("menuId") as String
    }

    val subName: String by lazy {
        intent.getSerializableExtra("sub_channel_id") as String
    }

    val subIcon: String by lazy {
        intent.getSerializableExtra("sub_channel_icon") as String
    }

    val menuUrl: String by lazy {
        intent.getSerializableExtra("menu_url") as String
    }

    val menuFans: String by lazy {
        intent.getSerializableExtra("menu_fans") as String
    }

    /**
     * Status bar colouring runs only on Lollipop and later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatusColor() {
        Utils().setStatusColor(this)
    }

    /**
     * When menuType is "2", the web fragment is used with menuUrl and menuID is ignored. Otherwise
     * menuID is matched against fixed ids, and any unmatched id goes to NewChannelFragment with
     * id, type and name. Every branch places its fragment in fl_sub_channel.
     */
    override fun showFragment() {
        if (menuType == "2") {
            supportFragmentManager.beginTransaction()//开启
                    .add(R.id.fl_sub_channel, ChannelWebFragment.getFragmentInstance(menuUrl))//添加空的界面之上
                    .show(ChannelWebFragment.getFragmentInstance(menuUrl))
                    .commit()//刷新并且提交
        } else {
            when (menuID) {
                "0ba27dcc19274a20ab8acae3389047c4" -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, ExploreFragment.getFragmentInstance(menuID))//添加空的界面之上
                        .show(ExploreFragment.getFragmentInstance(menuID))
                        .commit()//刷新并且提交
                "100" -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, LiveFragment.getFragmentInstance(menuID))//添加空的界面之上
                        .show(LiveFragment.getFragmentInstance(menuID))
                        .commit()//刷新并且提交
                "110" -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, CityFragment.getFragmentInstance(menuID))//添加空的界面之上
                        .show(CityFragment.getFragmentInstance(menuID))
                        .commit()//刷新并且提交

                "200" -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, InChinaFragment.getFragmentInstance(menuID))//添加空的界面之上
                        .show(InChinaFragment.getFragmentInstance(menuID))
                        .commit()//刷新并且提交
                "222" -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, TopLineFragment.getFragmentInstance(menuID))//添加空的界面之上
                        .show(TopLineFragment.getFragmentInstance(menuID))
                        .commit()//刷新并且提交
                "ec97d6ecf3d249dfbdfadf0e42d089b" -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, SubscriptionListFragment.getInstance(menuID))//添加空的界面之上
                        .show(SubscriptionListFragment.getInstance(menuID))
                        .commit()//刷新并且提交
                else -> supportFragmentManager.beginTransaction()//开启
                        .add(R.id.fl_sub_channel, NewChannelFragment.getFragmentInstance(menuID, menuType, subName))//添加空的界面之上
                        .show(NewChannelFragment.getFragmentInstance(menuID, menuType, subName))
                        .commit()//刷新并且提交

            }
        }
    }

    override fun getViewModelClass(): Class<SubChannelViewModel> {
        return SubChannelViewModel::class.java
    }

    override fun setRequestParameter() {
        super.setRequestParameter()
    }

    /**
     * status is the pre-click flag and is written into both tag_status and c_flag. The request
     * runs on the io scheduler and is observed on the main thread, so the error handler may touch
     * the label.
     */
    fun followSub(status:String){
        Log.e(TAG,"followSub")
        mSubMenuParameter.c_language_code = "zh"
        mSubMenuParameter.tag_id=menuID
        mSubMenuParameter.tag_name=subName
        mSubMenuParameter.tag_status=status
        mSubMenuParameter.c_flag=status
        BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).setSubMenu(mSubMenuParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    it ->
                    Log.e(TAG,"followdata:${it}")
                }, { e ->

                    Log.e(TAG,"follow错误："+e)
                    // On failure, the flag and label go back to the state that was current before
                    // the click.
                    Constant.setFolowChannle(status)
                    tv_sub_channel_follow.text = if (status=="1") "已关注" else "关注"

                })
    }
    /**
     * Built once on the first follow and then reused, so each call overwrites all five fields
     * before sending.
     */
    private val mSubMenuParameter: SubMenuParameter by lazy(SubChannelActivityMSubMenuParameterClosure2)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 for request code 1 is handled, and in that case data must be
        // non-null.
        if (resultCode == 1 && requestCode == 1) {
            Log.e(TAG, "onActivityResult")

            subMenuId = data!!.getSerializableExtra("subMenuId") as ArrayList<MenuData>?
            if (subMenuId!!.size != 0) {
                Constant.setFolowChannle("0");
                for (data in subMenuId!!) {
                    if (data.tagId == menuID) {

                        Constant.setFolowChannle("1");

                    }
                }


            }
        }

    }

    override fun designUiWithXml(): Int {
        return R.layout.fragment_sub_channel_text
    }

    override fun onRestart() {
        super.onRestart()

        // Coming back to this screen refreshes the label from the shared flag, which picks up
        // changes made in onActivityResult or on other screens.
        if (Constant.isFolowChannle()=="1"){
            Log.e(TAG,"isFolowChannle == 1")
            tv_sub_channel_follow.text = "已关注"

        }else{
            Log.e(TAG,"isFolowChannle == 0")
            tv_sub_channel_follow.text="关注"

        }

    }
    /**
     * Starts at construction time, so a touch within 300 ms of the activity being created is also
     * dropped.
     */
    var lastClickTime:Long=System.currentTimeMillis()
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
       // Returning true consumes the down event, so no child view receives that gesture.
       if (ev.action==MotionEvent.ACTION_DOWN&&isFastDoubleClick()){
           return true
       }
        return super.dispatchTouchEvent(ev)
       }
    fun isFastDoubleClick():Boolean{
        var time:Long=System.currentTimeMillis()
        var timeD:Long = time - lastClickTime
        // The time is stored even when a tap is rejected. Taps 200 ms apart are each compared with
        // the tap before, giving 200 ≤ 300 every time, so all of them are rejected.
        lastClickTime=time
        if (timeD<=300){
            return true
        }
        return false

    }
    /**
     * Created by SubChannelActivityMChannelParameterClosure2 on first access. It is internal, so
     * other code in the module can reach it.
     */
    internal val mChannelParameter: ChannelParameter by lazy(SubChannelActivityMChannelParameterClosure2)
    }
