/*
 * Runs the offline-reading screen. If the offline text file exists under the external download
 * folder, it is rebuilt into a sectioned list; otherwise the user is first sent to
 * EditOfflineActivity to choose menus. getOfflineData asks ChinaNewsService for a URL,
 * downloadFile saves that URL's content to offlineFile, and on completion setData starts a
 * background SetDataRunnable. setAdapter and downLoadHTML take the resulting section list;
 * downLoadHTML walks it with the shared cursors position and childPosition and writes each page to
 * offlineNewsFile as newsId.html. Both methods check isCancel and, when it is set, delete the
 * saved pages and the offline file.
 */
package cn.tortaren.www.chinanews.offline

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.offline.OfflineAdapter
import cn.tortaren.www.chinanews.adapter.offline.OfflineMoreAdapter
import cn.tortaren.www.chinanews.adapter.offline.OfflineTitleAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.OfflineReadingParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.entity.OfflineEditMenu
import cn.tortaren.www.chinanews.loading.LoadDialogFragment
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.offline.news.OfflineNewsActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.gson.Gson
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Date
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_offline.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jsoup.Jsoup

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.mChooseOfflineMenu
import www.tortaren.cn.library.language.timeLong
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.deleteDir
import www.tortaren.cn.library.util.validateNetWorkState
import cn.tortaren.www.chinanews.offline.OfflineActivityDownLoadTextClosure as DownLoadTextConsumer
import cn.tortaren.www.chinanews.offline.OfflineActivitySetDataClosure as SetDataRunnable

class OfflineActivity : CriUiActivity() {

    /**
     * Created lazily, so getString only runs once the activity has a context. Every dismissal in
     * this class first checks isAdded and isVisible, so a dialog that was never shown is not
     * dismissed.
     */
    internal val loadDialog by lazy {
        LoadDialogFragment.newInstance(getString(R.string.on_loading))

    }

    /**
     * Resolves to <external storage>/download/<app_name>Offline.txt. Whether it exists decides, in
     * onCreate, between rebuilding the list and asking the user to pick menus.
     */
    internal val offlineFile by lazy {
        File(Environment.getExternalStorageDirectory().absolutePath + "/download/" +  getString(R.string.app_name) +"Offline.txt")
    }

    /**
     * Directory that holds one <newsId>.html per saved article. deleteDir removes it on cancel.
     */
    internal val offlineNewsFile by lazy {
        File(Environment.getExternalStorageDirectory().absolutePath + "/download/" + getString(R.string.app_name) + "_OfflineNews")
    }

    /**
     * Dark status bar icons are used only when the theme is off and the app language is "zh".
     */
    override fun darkStateBarEnable() =  !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

      /**
       * setAdapter clears and refills this list on every rebuild, so sections never stack up
       * across reloads.
       */
      val mAdapterList by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }
      private val mLayoutManager by lazy { VirtualLayoutManager(this) }
      /**
       * The true flag lets sub-adapters of the same class share item view types, which works with
       * the shared recycled view pool.
       */
      val mAdapter by lazy { DelegateAdapter(mLayoutManager, true) }


      /**
       * Shared by the RecyclerView; initRecyclerView caps view type 0 at 10 recycled holders.
       */
      private val mRecycledViewPool by  lazy { RecyclerView.RecycledViewPool() }


    /**
     * setData empties this list before each background rebuild.
     */
    val offlineMenuList by lazy { mutableListOf<NewsContent>() }

    /**
     * Index of the article within the current section's returnEntrie; downLoadHTML advances it.
     */
    var childPosition = 0

    /**
     * Index of the section that downLoadHTML is saving. onCreate resets it and childPosition to 0
     * before a fresh run.
     */
    var position = 0

    /**
     * When true, the next downLoadHTML or setAdapter step deletes the saved pages and the offline
     * file, then stops.
     */
    var isCancel = false

    /**
     * Null when no menu choice is stored; otherwise holds the datas parsed from
     * mChooseOfflineMenu.
     */
    var checkMenuList: ArrayList<String>? = null

    /**
     * Passes the whole section under the key "newsData", so the list screen shows all of its
     * articles.
     */
    private fun goToNewsList(data: NewsContent) {
        AnkoInternals.internalStartActivity(this, OfflineNewsActivity::class.java, arrayOf("newsData" to data))
    }

    override fun designUiWithXml() = R.layout.activity_offline

    override fun useUiModel() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, titleView)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        initRecyclerView()
        // An empty stored choice gives null. Otherwise the !! throws if the parsed OfflineEditMenu
        // has no datas.
        checkMenuList = if (mChooseOfflineMenu == "")  null  else Gson().fromJson<OfflineEditMenu>(mChooseOfflineMenu, OfflineEditMenu::class.java).datas!!
        if (offlineFile.exists()) {
            // The storage permission is requested before reading. If it is denied, the list stays
            // empty.
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if(it) {
                    position = 0
                    childPosition = 0
                    isCancel = false
                    // Checked again after the grant. If the file is gone by then, the loading
                    // dialog is shown and the data is fetched anew.
                    if (offlineFile.exists()) {
                        setData()
                    }else{
                        loadDialog.show(supportFragmentManager, "loading")
                        getOfflineData()
                    }
                }
            }
        }else {
            // No offline file yet: let the user pick the menus first
            mChooseOfflineMenu = ""
            // Request code 1 is handled in onActivityResult, which starts the first download.
            AnkoInternals.internalStartActivityForResult(this, EditOfflineActivity::class.java, 1, emptyArray())
        }

        downloadLayout.setOnClickListener {
            // Request code 2 re-edits the menus. onActivityResult then reloads the list.
            AnkoInternals.internalStartActivityForResult(this, EditOfflineActivity::class.java, 2, emptyArray())
        }
    }


    private fun downLoadText(){
        // Records the current time in milliseconds before the download begins.
        // DownLoadTextConsumer receives the permission result.
        timeLong = Date().time
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(DownLoadTextConsumer(this))
    }


    // Saves the news pages one by one, advancing childPosition within a section and position across sections
    internal fun downLoadHTML(data: MutableList<NewsContent>) {
        // Checked at every step, so a cancel takes effect before the next page is fetched.
        if(isCancel){
            deleteDir(this, offlineNewsFile)
            offlineFile.delete()
            return
        }
        if (data.size > position) {
            // Example: section 0 with 2 entries saves childPosition 0 and 1. At 2, which equals
            // the size, position becomes 1 and childPosition resets to 0.
            if (data[position].returnEntrie!!.size == childPosition) {
                position++
                childPosition = 0
                downLoadHTML(data)
            } else
                try {
                    // Waits at most 1000 ms for each page. A timeout or any other failure lands in
                    // the catch below.
                    val doc = Jsoup.connect(data[position].returnEntrie!!.get(childPosition).newsHttp).timeout(1000).get()
                    val file = File("" + offlineNewsFile.absolutePath + "/" + data[position].returnEntrie!!.get(childPosition).newsId + ".html")
                    // An existing copy is deleted and recreated, so each page is written fresh
                    // rather than appended.
                    if(file.exists()){
                        file.delete()
                    }
                    file.createNewFile()
                    BufferedWriter(FileWriter(file)).use { bw ->
                        bw.write(doc.toString())
                        bw.flush()
                    }
                    childPosition++
                    downLoadHTML(data)
                } catch (e: Exception) {
                    // A failed article is skipped, so one bad link does not halt the walk through
                    // the rest.
                    childPosition++
                    downLoadHTML(data)
                }
        } else {
            // Reached once position passes the last section. The walk ends and the dialog is
            // dismissed if it is showing.
            if(loadDialog.isAdded && loadDialog.isVisible) {
                loadDialog.dismiss()
            }
        }
    }



    private fun initRecyclerView() {
        mCriRecyclerView.setHasFixedSize(true)
        mCriRecyclerView.setRecycledViewPool(mRecycledViewPool)
        // Sets the recycled-holder cap of 10 for view type 0 in the shared pool.
        mRecycledViewPool.setMaxRecycledViews(0, 10)
        mCriRecyclerView.layoutManager = mLayoutManager
        mCriRecyclerView.adapter = mAdapter
    }

    internal fun getOfflineData() {
        // Without network, nothing is requested and only the dialog is dismissed.
        if (validateNetWorkState(this)) {
            // Downloads the cUrl of the first voList entry. A request error only dismisses the
            // dialog.
            BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                    .getOfflineData(OfflineReadingParameter())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( { downloadFile(it.voList!![0].cUrl)}, {if(loadDialog.isAdded && loadDialog.isVisible) {loadDialog.dismiss() } }, {})
        } else if(loadDialog.isAdded && loadDialog.isVisible) {
            loadDialog.dismiss()
        }
    }
    private fun downloadFile(url:String){
        FileDownloader
                .getImpl()
                .create(url)
                .setPath(offlineFile.absolutePath)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {}
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun blockComplete(task: BaseDownloadTask?) {}
                    override fun retry(task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) {}
                    // A finished download hands off to setData, which builds the list on a
                    // background thread.
                    override fun completed(task: BaseDownloadTask) {
                        setData()
                    }
                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        e.printStackTrace()
                        if(loadDialog.isAdded && loadDialog.isVisible) {
                            loadDialog.dismiss()
                        }
                    }
                    // A warning is treated like an error: the cause is printed and the dialog
                    // dismissed.
                    override fun warn(task: BaseDownloadTask) {
                        task.errorCause.printStackTrace()
                        if(loadDialog.isAdded && loadDialog.isVisible) {
                            loadDialog.dismiss()
                        }

                    }
                }).start()

    }

    private fun setData(){
        // Cleared before the runnable starts, so the list is refilled rather than appended to.
        offlineMenuList.clear()
        try{
            // Runs SetDataRunnable on its own thread, away from the main thread.
            Thread(SetDataRunnable(this)).start()
        }catch (e:IOException) {
            e.printStackTrace()
        }
    }

    internal fun setAdapter(data: MutableList<NewsContent>) {
        // Both lists are cleared, so a rebuild replaces the previous sections instead of adding to
        // them.
        mAdapterList.clear()
        mAdapter.clear()
        if(isCancel){
            deleteDir(this, offlineNewsFile)
            offlineFile.delete()
            return
        }
        for (item in data) {
            // A section with no entries gets no title, item or more row.
            if (item.returnEntrie!!.isNotEmpty()) {
                run {
                    // Each section becomes a title row, its item rows and a more row. The title
                    // and more rows both open OfflineNewsActivity with the section taken from the
                    // view tag.
                    mAdapterList.add(OfflineTitleAdapter(LinearLayoutHelper(), item).also { it.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            goToNewsList((holder.itemView.tag as NewsContent))
                        }
                    }) })
                    // At most three news items per section are listed here
                    if(item.returnEntrie!!.size > 3) {
                        // Example: a section with 5 entries shows indices 0, 1 and 2. A section
                        // with 2 entries goes to the else branch and shows both.
                        for (i in 0..2) {
                            mAdapterList.add(OfflineAdapter(LinearLayoutHelper(), item.returnEntrie!![i]).also { it.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                override fun onClick(position: Int, holder: CriViewHolder) {
                                    val news = holder.itemView.tag as News
                                    if (validateNetWorkState(this@OfflineActivity).not()) news.newsHttp = "file://${offlineNewsFile.absolutePath}/${news.newsId}.html?isHaveNet=${if (validateNetWorkState(this@OfflineActivity)) "1" else "0"}"
                                    AnkoInternals.internalStartActivity(this@OfflineActivity, NewsDetailActivity::class.java, arrayOf("newsData" to holder.itemView.tag as News, "isOffline" to true, "isShowBottom" to true))
                                }
                            }) })
                        }
                    }else{
                         item.returnEntrie!!.forEach { news ->
                             mAdapterList.add(OfflineAdapter(LinearLayoutHelper(),  news).also { it.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                 override fun onClick(position: Int, holder: CriViewHolder) {
                                     val news = holder.itemView.tag as News
                                     // Same offline rewrite as for the first three items, applied
                                     // to every entry of a short section.
                                     if (validateNetWorkState(this@OfflineActivity).not()) news.newsHttp = "file://${offlineNewsFile.absolutePath}/${news.newsId}.html?isHaveNet=${if (validateNetWorkState(this@OfflineActivity)) "1" else "0"}"
                                     AnkoInternals.internalStartActivity(this@OfflineActivity, NewsDetailActivity::class.java, arrayOf("newsData" to holder.itemView.tag as News, "isOffline" to true, "isShowBottom" to true))
                                 }
                             }) })
                         }
                    }
                    // Closes the section with a row that also opens the full section list.
                    mAdapterList.add(OfflineMoreAdapter(LinearLayoutHelper(), item).also { it.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            goToNewsList((holder.itemView.tag as NewsContent))
                        }
                    }) })
                }
            }
        }
        // The new adapters must be set before notifyDataSetChanged redraws the list.
        mAdapter.setAdapters(mAdapterList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code of 1 is acted on. Request 1 comes from the first launch, so the menu
        // choice is parsed and the download started.
        if (requestCode == 1 && resultCode == 1) {
            checkMenuList = Gson().fromJson<OfflineEditMenu>(mChooseOfflineMenu, OfflineEditMenu::class.java).datas!!
            downLoadText()
        }else if(requestCode == 2 && resultCode == 1){
            // Request 2 comes from the download button. A non-empty choice shows the loading
            // dialog first; an empty one goes straight to setData.
            checkMenuList = Gson().fromJson<OfflineEditMenu>(mChooseOfflineMenu, OfflineEditMenu::class.java).datas!!
            if(checkMenuList != null && checkMenuList!!.isNotEmpty()) {
                loadDialog.show(supportFragmentManager, "loading")
                // nextInt(3) gives 0 to 2, so the dialog stays for 1 to 3 seconds before the timer
                // fires on the main thread and setData runs.
                Observable.timer((Random().nextInt(3) + 1).toLong(), TimeUnit.SECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if(loadDialog.isAdded && loadDialog.isVisible) {
                        loadDialog.dismiss()
                    }
                    setData()
                }
            }else {
                setData()
            }
        }
    }
}
