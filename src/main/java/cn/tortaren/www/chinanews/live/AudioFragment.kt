/*
 * Shows one audio live stream as a sliding page and controls the shared player that NewsActivity
 * holds. The stream arrives as a serialized Lives in the arguments, so instances should come from
 * getInstance. When the view is created, the pager is built first. Then playback is matched
 * against whatever the shared player's view tag says is already playing, and then the play/stop
 * button is wired. The player view's tag holds the Lives now playing, and the button's tag holds 1
 * for playing or 0 for stopped. Every change is reported to the host through LivePlayListener.
 */
package cn.tortaren.www.chinanews.live

import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.live.fragment.AudioDetailFragment
import cn.tortaren.www.chinanews.live.fragment.AudioListFragment
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives

import www.crionline.cn.crilibrary.adapter.XFragmentAdapter
import www.crionline.cn.crilibrary.fragment.XFragment
import www.crionline.cn.crilibrary.fragment.XSlideFragment

class AudioFragment : XSlideFragment() {

    companion object {
        fun getInstance(lives: Lives): AudioFragment {
            val fragment = AudioFragment()
            Bundle().apply {
                // liveData reads the stream back under this same key, so the two keys must stay
                // identical.
                putSerializable("直播数据", lives)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun forbiddenSlide() = false

    private val viewPager: ViewPager by lazy {
        view?.findViewById<View>(R.id.view_pager) as ViewPager
    }

    private val iv_control: ImageView by lazy {
        view?.findViewById<View>(R.id.iv_control) as ImageView
    }

    /**
     * Lazy, so the arguments are read only when first used; without arguments the `!!` throws.
     */
    private val liveData: Lives by lazy {
        arguments!!.getSerializable("直播数据") as Lives
    }
    private var playLive: Lives? = null

    override fun customViewId() = R.layout.fragment_audio_detail

    override fun styleResId() = R.style.SlideTheme

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {

    }

    override fun isUseRecycleView() = false

    override fun isUseBehavior() = false

    override fun titleText() = 0

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This cast throws if the host does not implement LivePlayListener, so only such hosts can
        // attach this fragment.
        livePlayListener = context as LivePlayListener
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        validateIsPlay()
        controlViewOnClick()
    }

    private fun initViewPager() {
        viewPager.setBackgroundResource(R.mipmap.audio_bg)
        val list = listOf<XFragment>(AudioDetailFragment.getInstance(liveData), AudioListFragment
                .getInstance(liveData.id))
        viewPager.adapter = XFragmentAdapter(list, childFragmentManager)
        // With exactly two pages, a limit of 2 keeps both child fragments alive while the user
        // swipes between them.
        viewPager.offscreenPageLimit = 2
    }

    private fun validateIsPlay() {
        // A null tag means nothing is playing. For example, if the tag holds a live with id 5 and
        // this page shows id 7, the old stream is stopped and id 7's stream starts; if the ids
        // match, the running stream is left alone.
        playLive = NewsActivity.player!!.playerView.tag as Lives?
        if (playLive == null) {
            NewsActivity.player!!.setPlaySource(liveData.cStreamUrl).startPlay()
        } else if (liveData.id != playLive!!.id) {
            NewsActivity.player!!.stopPlay()
            NewsActivity.player!!.setPlaySource(liveData.cStreamUrl).startPlay()
        }
        // In every branch this page's stream is now playing, so the button starts in the playing
        // state.
        iv_control.tag = 1
        NewsActivity.player!!.playerView.tag = liveData
        livePlayListener!!.isLiving(liveData)
    }

    private fun controlViewOnClick() {
        iv_control.setOnClickListener {
            // When the state is playing, a tap stops playback and clears the player tag, so the
            // next page will start its own stream; otherwise this page's stream restarts.
            if (iv_control.tag == 1) {
                iv_control.tag = 0
                iv_control.setImageResource(R.mipmap.play)
                NewsActivity.player!!.stopPlay()
                NewsActivity.player!!.playerView.tag = null
            } else {
                iv_control.tag = 1
                iv_control.setImageResource(R.mipmap.stop)
                NewsActivity.player!!.setPlaySource(liveData.cStreamUrl).startPlay()
                NewsActivity.player!!.playerView.tag = liveData
            }
            livePlayListener!!.isLiving(liveData)
        }
    }

    /**
     * Assigned in onAttach, which runs before onViewCreated and before any click that reads it.
     */
    private var livePlayListener: LivePlayListener? = null
}
