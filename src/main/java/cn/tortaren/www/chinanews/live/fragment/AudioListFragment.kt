/*
 * Shows the audio entries of one live item in a vertical RecyclerView. getInstance stores the live
 * id in the arguments, and the liveId getter reads it back on every access. onCreateView inflates
 * the layout, starts the lazily built chain of proxy, presenter and view proxy with the host
 * activity, and then gives the list a linear layout manager.
 */
package cn.tortaren.www.chinanews.live.fragment

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.live.fragment.presenter.AudioList
import cn.tortaren.www.chinanews.live.fragment.presenter.AudioListPresenter
import cn.tortaren.www.chinanews.live.fragment.proxy.AudioListProxy
import cn.tortaren.www.chinanews.live.fragment.proxy.AudioListViewProxy
import cn.tortaren.www.chinanews.live.fragment.view.AudioListView

import www.crionline.cn.crilibrary.fragment.XFragment

class AudioListFragment : XFragment(), AudioListView {

    companion object {
        /**
         * The id is saved under the key that the liveId getter reads, so an instance made without
         * this factory has no id.
         */
        fun getInstance(liveId: String): AudioListFragment {
            val fragment = AudioListFragment()
            val bundle = Bundle()
            bundle.putString("audio", liveId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mainView: View? = null

    override val liveId: String get() {
        // Throws if the fragment has no arguments, and a missing key yields null, which fails this
        // non-null return.
        return arguments.getString("audio")
    }

    override val audioListView: RecyclerView get() {
        return rvMain
    }

    override fun onRefreshing(page: Int) {

    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {

    }

    override fun requesting(page: Int) {

    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mainView is set before initData and the rvMain access, since the lazy lookup
        // dereferences it.
        mainView = inflater!!.inflate(R.layout.d_audio_detail_page_two, container, false)

        // Needs an AppCompatActivity host, or the cast throws.
        preProxy.initData(activity as AppCompatActivity)

        rvMain.layoutManager = LinearLayoutManager(activity)

        return mainView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {

    }

    /********************************************* Live Main ***********************************************************/
    val rvMain: RecyclerView by lazy {
        // The view is looked up on first access and the result is cached after that.
        mainView!!.findViewById<RecyclerView>(R.id.rv_main)
    }

    /********************************************* MVP *****************************************************************/
    private val presenter: AudioListPresenter by lazy {
        AudioListPresenter(AudioListViewProxy(this) as AudioListView)
    }
    private val preProxy: AudioListProxy by lazy {
        AudioListProxy(presenter as AudioList)
    }
}
