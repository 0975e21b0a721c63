/*
 * Shows the offline news entries carried by the NewsContent in the intent, with each entry
 * becoming its own OfflineAdapter section stacked in a vlayout DelegateAdapter. onCreate styles
 * the toolbar, then runs initRecyclerView before setListData, so the RecyclerView already holds
 * mAdapter when the sections are set. Tapping an item opens NewsDetailActivity in offline mode,
 * and without a network the item's URL is first pointed at a saved HTML file. The download area is
 * always hidden here.
 */
package cn.tortaren.www.chinanews.offline.news

import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.offline.OfflineAdapter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import java.io.File
import java.util.LinkedList
import org.jetbrains.anko.startActivity
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.validateNetWorkState

class OfflineNewsActivity : CriUiActivity() {
    
    /**
     * Folder under external storage named after the app name plus "_OfflineNews"; the click
     * handler builds each news item's HTML path inside it.
     */
    private val offlineNewsFile: File by lazy {
        File(Environment.getExternalStorageDirectory().absolutePath + "/download/" + getString(R.string.app_name) + "_OfflineNews")
    }
    
    /**
     * The caller must put a NewsContent under "newsData"; the cast throws if the extra is missing
     * or of another type.
     */
    private val newsData: NewsContent by lazy { intent.getSerializableExtra("newsData") as NewsContent }
    override fun designUiWithXml(): Int = R.layout.activity_offline
    val mAdapterList: LinkedList<DelegateAdapter.Adapter<*>> by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }
    private val mLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    val mAdapter: DelegateAdapter by lazy { DelegateAdapter(mLayoutManager, true) }
    private val mRecycledViewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    override fun useUiModel(): Boolean = false
    /**
     * Dark status bar text only when no custom theme is on and the app language is "zh".
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, findViewById(R.id.appBarView), findViewById(R.id.toolBar), findViewById(R.id.titleView))
        findViewById<TextView>(R.id.titleView).text = newsData.featureName
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }
        initRecyclerView()
        setListData()
        findViewById<FrameLayout>(R.id.downloadLayout).visibility = View.GONE
    }

    private fun setListData() {
      // returnEntrie must not be null or the !! throws; entries keep their order, each getting a
      // linear-layout section.
      newsData.returnEntrie!!.forEach {
            mAdapterList.add(
                
                OfflineAdapter(
                    LinearLayoutHelper(),
                    it
                ).apply {
                    setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                        override fun onClick(position: Int, holder: CriViewHolder) {
                            // Each item view's tag must hold its News, otherwise this cast fails.
                            val news = holder.itemView.tag as News
                            // Without network, open the locally saved HTML copy of the news
                            if (!validateNetWorkState(this@OfflineNewsActivity)) {
                                // The News object is changed in place, so the tag passed below
                                // carries this URL; e.g. newsId 42 gives
                                // ".../_OfflineNews/42.html?isHaveNet=" plus 1 or 0 from a fresh
                                // network check.
                                news.newsHttp = "file://" + offlineNewsFile.absolutePath + "/" + news.newsId + ".html?isHaveNet=" + (if (validateNetWorkState(this@OfflineNewsActivity)) 1 else 0)
                            }
                            startActivity<NewsDetailActivity>(
                                "newsData" to holder.itemView.tag as News,
                                "isOffline" to true,
                                "isShowBottom" to true
                            )
                        }
                    })
                }
            )
        }
        // All sections are handed over at once, after every entry has been wrapped.
        mAdapter.setAdapters(mAdapterList)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.mCriRecyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.mCriRecyclerView).setRecycledViewPool(mRecycledViewPool)
        // View type 0 keeps at most 10 recycled views in the shared pool.
        mRecycledViewPool.setMaxRecycledViews(0, 10)
        findViewById<RecyclerView>(R.id.mCriRecyclerView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.mCriRecyclerView).adapter = mAdapter
    }
}
