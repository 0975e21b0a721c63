/*
 * On creation the toolbar and a list bound to the shared programs list are set up, then the
 * programme request runs off the main thread. Its result comes back on the main thread, where it
 * replaces the list, sets the station name from the first entry and refreshes the adapter. A
 * failed request is only printed, so the list keeps its earlier contents, which are empty on first
 * load. The request's Disposable is kept so onDestroy can cancel a result that has not yet
 * arrived.
 */
package cn.tortaren.www.revision.program

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ProgramInfoParameter
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.ProgramInfoModel

import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import www.tortaren.cn.library.app.BaseApp
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

/**
 * Extra carrying the live (station) id whose programme information ProgramInfoActivity shows.
 */
const val KEY_PROGRAM_ID = "programId"

/**
 * The programme information of one station (live id in KEY_PROGRAM_ID): the station name in the
 * toolbar and one row per programme with its cover, title and time range, as the programInfo
 * request returns them.
 */
class ProgramInfoActivity : CriUiActivity() {

    /**
     * Read once, on first use when the request is built; a missing extra gives null, which is
     * passed unchanged into ProgramInfoParameter.
     */
    private val mProgramId: String? by lazy { intent.getStringExtra(KEY_PROGRAM_ID) }

    /**
     * Shared by the request callback, which refills it, and MyAdapter, which reads it; both run on
     * the main thread because of observeOn.
     */
    private val programs = ArrayList<Lives>()

    /**
     * Held so onDestroy can cancel the request; it stays null only until onCreate subscribes.
     */
    private var mDisposable: Disposable? = null

    override fun designUiWithXml(): Int {
        // The layout is reused from another screen; it must provide the ids toolBar, recycleView
        // and tv_toolbar that onCreate looks up.
        return R.layout.activity_my_download
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        // The default title is cleared because the station name goes into the tv_toolbar view once
        // data arrives.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val recycleView = findViewById<RecyclerView>(R.id.recycleView)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = MyAdapter()

        // The service is created from the app-wide Retrofit; the call runs on the io scheduler and
        // both callbacks run on the main thread, so they may touch views.
        mDisposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .programInfo(ProgramInfoParameter(mProgramId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: ProgramInfoModel ->
                    programs.clear()
                    // A null voList counts as empty, so a response without programmes clears the
                    // list.
                    programs.addAll(model.voList ?: listOf())
                    // The name is taken from the first programme only, and only when one exists,
                    // so an empty result leaves the toolbar text unchanged.
                    if (programs.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_toolbar).text = programs[0].cName
                    }
                    // The whole list is redrawn because it is replaced wholesale, not edited item
                    // by item.
                    recycleView.adapter.notifyDataSetChanged()
                }, {
                    // Errors are only logged; the screen shows no message and keeps its current
                    // rows.
                    it.printStackTrace()
                })
    }

    override fun onDestroy() {
        // Disposing here stops a late response from updating the views of a destroyed activity.
        mDisposable?.dispose()
        super.onDestroy()
    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyHolder {
            // The row is inflated against the parent for its layout params but not attached, as
            // RecyclerView attaches it itself.
            return MyHolder(LayoutInflater.from(this@ProgramInfoActivity).inflate(R.layout.d_live_program, parent, false))
        }

        override fun getItemCount(): Int {
            return programs.size
        }

        override fun onBindViewHolder(holder: MyHolder?, position: Int) {
            // Each bind looks its views up by id again, because MyHolder caches no views.
            val item = programs[position]
            holder!!.itemView.findViewById<SimpleDraweeView>(R.id.iv_img).setImageURI(item.cCoverUrl)
            holder.itemView.findViewById<TextView>(R.id.news_title).text = item.title
            // The range is shown only when both ends are present, e.g. "08:00 - 09:00".
            if (!item.begin.isNullOrEmpty() && !item.end.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.news_time).text = item.begin + " - " + item.end
            } else {
                holder.itemView.findViewById<TextView>(R.id.news_time).text = ""
            }
        }

        inner class MyHolder(v: View) : RecyclerView.ViewHolder(v)
    }
}
