/*
 * Lets the user pick one complaint reason for a news item passed in the intent, then posts it to
 * the complaint endpoint. The adapter shares the reasonCheck list with the activity, so the click
 * handler changes the flags in place and triggers a redraw. A pick enables submit, and
 * setComplaint then copies the news fields and reason code into one parameter object and sends it
 * off the main thread.
 */
package cn.tortaren.www.chinanews.complain

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.complain.ComplainAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ComplaintParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.util.ThemeUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_complain.*

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class ComplainActivity : CriUiActivity() {
    /**
     * Holds the 1-based position of the chosen reason as a string; for example, tapping the third
     * row stores "3". It stays null until a row is tapped.
     */
    var reasonsType: String? = null
    private val reasons = arrayListOf("广告", "错别字", "标题夸张", "虚假新闻", "抄袭")
    /**
     * Holds one flag per entry in reasons, matched by index; after any tap exactly one flag is
     * true.
     */
    val reasonCheck = arrayListOf(false, false, false, false, false)

    private val newsData: News by lazy {
        // The cast fails if the extra is absent or of another type, and it first runs when
        // setComplaint reads the news fields.
        intent.getSerializableExtra("newsData") as News
    }

    private val complaintParameter by lazy {
        ComplaintParameter()
    }

    private val disposables = CompositeDisposable()

    override fun getMiddleTitle(): String? {
        return "投诉"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        mAppBarLayout.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ComplainAdapter(reasons, reasonCheck).apply {
            setOnItemClickListener(object : ComplainAdapter.ItemClickListener {
                override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                    // Every flag is cleared before the tapped one is set, which keeps the choice
                    // to a single reason.
                    reasonCheck.forEachIndexed { index, _ ->
                        reasonCheck[index] = false
                    }
                    reasonCheck[position] = true
                    this@apply.notifyDataSetChanged()
                    submitView.isEnabled = true
                    submitView.setTextColor(Color.WHITE)
                    reasonsType = (position + 1).toString()
                }
            })
        }
        submitView.setOnClickListener {
            setComplaint()
        }
    }

    private fun setComplaint() {
        complaintParameter.c_news_id = newsData.newsId
        complaintParameter.c_title = newsData.newsTitle
        complaintParameter.c_url = newsData.newsHttp
        complaintParameter.n_reason = reasonsType
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .setComplaint(complaintParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the screen closes; on error only the message is shown and the
                    // screen stays open, so submit can be pressed again.
                    Toast.makeText(this, getString(R.string.success), Toast.LENGTH_SHORT).show()
                    finish()
                }, {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }, {
                }).let { disposables.add(it) }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_complain
    }
}
