/*
 * Shows a checkable list of offline menus and saves the user's choice. The menus come from the
 * server through Retrofit and RxJava or, with no network, from a JSON text file in external
 * storage read on a worker thread. Both paths build one OfflineEditAdapter, preselected from the
 * JSON in mChooseOfflineMenu, and make it the first entry of mAdapterList. The download button
 * reads the checked menus back from that adapter, stores them in mChooseOfflineMenu, sets result 1
 * and closes.
 */
package cn.tortaren.www.chinanews.offline

import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.offline.OfflineEditAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.OfflineMenuParameter
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.chinanews.entity.OfflineEditMenu
import cn.tortaren.www.chinanews.entity.OfflineMenu
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.LinkedList

import kotlinx.android.synthetic.main.activity_edit_offline.*

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.mChooseOfflineMenu
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.validateNetWorkState

class EditOfflineActivity : CriUiActivity() {

    //RecyclerView相关属性
    val mAdapterList by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }
    private val mLayoutManager by lazy { VirtualLayoutManager(this) }
    val mAdapter by lazy { DelegateAdapter(mLayoutManager, true) }
    private val mRecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    //选中的离线菜单
    private var checkMenuList:ArrayList<String>? = null

    //离线菜单请求的订阅
    private var mDisposable: Disposable? = null

    /**
     * 文件路径
     */
    internal val offlineFile by lazy { File("${Environment.getExternalStorageDirectory().absolutePath}/download/${getString(R.string.app_name)}Offline.txt") }


    override fun darkStateBarEnable(): Boolean{
        // Dark status bar icons are used only when no custom theme is active and the app language
        // is zh.
        return (!ThemeUtil.isOpenTheme() && mAppLanguage == "zh")
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_edit_offline
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the toolbar's own title before it becomes the action bar; the navigation icon
        // just closes the screen.
        ThemeUtil.changeToolBarColor(this, this.appBarView, toolBar, titleView)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }
        //处理RecyclerView
        initRecyclerView()
        //请求服务器数据，拿到获取离线数据的json数据内容
        if(validateNetWorkState(this)) {
            val retrofit = BaseApp.getInstance().retrofit
            val mEditOfflineService = retrofit.create(ChinaNewsService::class.java)
            // The request runs on the io scheduler and the result arrives on the main thread,
            // where the adapter is built; a failed request leaves the list empty.
            mDisposable = mEditOfflineService.offlineMenuList(OfflineMenuParameter())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                        //添加选中的离线菜单
                            mAdapterList.add(OfflineEditAdapter(LinearLayoutHelper(), list.voList!!, if(mChooseOfflineMenu.isEmpty()){ ArrayList() } else{ Gson().fromJson(mChooseOfflineMenu, OfflineEditMenu::class.java).datas!! }))
                            mAdapter.setAdapters(mAdapterList)
                            mAdapter.notifyDataSetChanged()
                    }, {
                    }, {

                    })
        } else{
            // The file is read off the main thread; if it does not exist, nothing is added and the
            // list stays empty.
            Thread {
                if (offlineFile.exists()) {
                    val reader = BufferedReader(FileReader(offlineFile))
                    var tempString:String? = reader.readLine()
                    val stringBuilder = StringBuilder()
                    while (tempString != null) {
                        stringBuilder.append(tempString)
                        tempString = reader.readLine()
                    }
                    reader.close()
                    // The file holds a bare JSON array, so it is wrapped as the voList field for
                    // NewsList to parse, e.g. [{...}] becomes {"voList":[{...}]}. Lines are joined
                    // without separators, which JSON tolerates.
                    val newsList = Gson().fromJson("{\"voList\":${stringBuilder}}", NewsList::class.java)
                    val offlineMenuList = ArrayList<OfflineMenu>()
                    // Only id and featureName carry over into each OfflineMenu; the other fields
                    // stay blank.
                    newsList.voList?.forEach { content ->
                        offlineMenuList.add(OfflineMenu(content.id, """""", """""", content.featureName, """""", """""" ))
                    }
                    // Adapter changes must happen on the UI thread, so the result is posted back
                    // there.
                    runOnUiThread {
                        //添加选中的离线菜单
                        mAdapterList.add(OfflineEditAdapter(LinearLayoutHelper(), offlineMenuList, if(mChooseOfflineMenu.isEmpty()){ ArrayList() } else{ Gson().fromJson(mChooseOfflineMenu, OfflineEditMenu::class.java).datas!! }))
                        mAdapter.setAdapters(mAdapterList)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }.start()
        }
        //下载事件
        downloadLayout.setOnClickListener {
            // The edit adapter is the first entry of mAdapterList. Its checked list is stored as
            // JSON, which the next opening of this screen parses back into preselected menus.
            if (mAdapterList.isEmpty()) return@setOnClickListener
            mChooseOfflineMenu = Gson().toJson(OfflineEditMenu((mAdapterList[0] as OfflineEditAdapter).checkMenuList))
            setResult(1)
            finish()
        }
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    private fun initRecyclerView(){
        mCriRecyclerView.setHasFixedSize(true)
        //设置RecyclerView复用池
        mCriRecyclerView.recycledViewPool = mRecycledViewPool
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        mRecycledViewPool.setMaxRecycledViews(0, 10)
        mCriRecyclerView.layoutManager = mLayoutManager
        mCriRecyclerView.adapter = mAdapter
    }
}
