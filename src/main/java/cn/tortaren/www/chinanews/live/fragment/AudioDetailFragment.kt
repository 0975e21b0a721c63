/*
 * Shows the details of one Lives item in a fragment built from a serialized argument. getInstance
 * stores the item under a key that onCreate reads back, and onCreateView inflates the layout, sets
 * the title text and starts the MVP chain. That chain is layered: a view proxy wraps this
 * fragment, the presenter wraps that proxy, and preProxy wraps the presenter, each built lazily on
 * first use. The text views are also found lazily in the inflated layout, so they can only be read
 * after onCreateView has set contentView.
 */
package cn.tortaren.www.chinanews.live.fragment

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.live.fragment.presenter.AudioDetail
import cn.tortaren.www.chinanews.live.fragment.presenter.AudioDetailPresenter
import cn.tortaren.www.chinanews.live.fragment.proxy.AudioDetailProxy
import cn.tortaren.www.chinanews.live.fragment.proxy.AudioDetailViewProxy
import cn.tortaren.www.chinanews.live.fragment.view.AudioDetailView
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives

import www.crionline.cn.crilibrary.fragment.XFragment

class AudioDetailFragment : XFragment(), AudioDetailView {

    companion object {
        /**
         * The item must be Serializable and is stored under the same key that onCreate reads back.
         */
        fun getInstance(audio: Lives): AudioDetailFragment {
            val fragment = AudioDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("audioDetail", audio)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var contentView: View? = null
    private var audio: Lives? = null

    /**
     * Throws if read before onCreate has unpacked the argument, since audio is only set there.
     */
    override val lives: Lives get() {
        return audio!!
    }

    override val titleView: TextView get() {
        return title
    }
    override val hostView: TextView get() {
        return host
    }
    override val timeView: TextView get() {
        return time
    }

    override fun onRefreshing(page: Int) {

    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {

    }

    override fun requesting(page: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects arguments set by getInstance; a missing bundle, a missing entry or a value of
        // another type makes this line throw.
        audio = arguments.getSerializable("audioDetail") as Lives
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // contentView is set first because the lazy title, host and time lookups dereference it.
        contentView = inflater!!.inflate(R.layout.d_audio_detail_page_one, container, false)

        title.text = audio!!.title

        // The host activity must be an AppCompatActivity, or this cast throws.
        preProxy.initData(activity as AppCompatActivity)

        return contentView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {

    }

    /********************************************* Title ***************************************************************/
    val title: TextView by lazy {
        contentView!!.findViewById<TextView>(R.id.title)
    }

    /********************************************* Host ****************************************************************/
    val host: TextView by lazy {
        contentView!!.findViewById<TextView>(R.id.host)
    }

    /********************************************* Time ****************************************************************/
    val time: TextView by lazy {
        contentView!!.findViewById<TextView>(R.id.time)
    }

    /********************************************* MVP *****************************************************************/
    private val presenter: AudioDetailPresenter by lazy {
        // Creating the presenter here also builds the view proxy around this fragment; preProxy is
        // its only user in this class.
        AudioDetailPresenter(AudioDetailViewProxy(this) as AudioDetailView)
    }
    private val preProxy: AudioDetailProxy by lazy {
        AudioDetailProxy(presenter as AudioDetail)
    }
}
