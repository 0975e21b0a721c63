/*
 * Shows a ten-row demo list of inline video players in which at most one player is tracked as
 * playing, and pauses it once it scrolls out of view. The scroll listener records the visible
 * range from the layout manager and compares it with the adapter's playing position when scrolling
 * changes state. The adapter shares one OrientationUtils and one current player across all rows,
 * so fullscreen rotation, configuration changes and the quit-fullscreen rollback all act on
 * whichever row was bound or prepared last. Leaving the activity pauses and releases every video
 * before the superclass tears down.
 */
package cn.tortaren.www.chinanews

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.layout_demo_activity.*
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class DemoActivity : CriUiActivity() {

    override fun designUiWithXml(): Int = R.layout.layout_demo_activity

    override fun useUiModel(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(recyclerView) {
            // Uses a vertical linear layout, which lets onScrolled below read the visible range.
            layoutManager = LinearLayoutManager(this@DemoActivity)
            adapter = DemoListAdapter()
        }
        recyclerView.addOnScrollListener(object :XLoadMoreListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val position = (recyclerView!!.adapter as DemoListAdapter).getPlayingPosition()
                // Bounds are inclusive, so with first 2 and last 5 a player at 2 to 5 keeps running,
                // while one outside that range, or none at all (-1), is paused and cleared.
                if(position >= firstItemPosition && position <= lastVisibleItem)return
                GSYVideoManager.onPause()
                (recyclerView.adapter as DemoListAdapter).currentVideoPlayer = null
                (recyclerView.adapter as DemoListAdapter).notifyDataSetChanged()
            }

            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView?.layoutManager
                if(layoutManager is LinearLayoutManager){
                    // These values feed the visible-range check in onScrollStateChanged.
                    firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }
            }

            // Left empty, so reaching the end of the list loads nothing.
            override fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder) {
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (recyclerView.adapter as DemoListAdapter).onConfigurationChanged(this, newConfig)
    }

    override fun onDestroy() {
        // Videos are paused and released before the superclass, so no playback outlives the
        // activity.
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        (recyclerView.adapter as DemoListAdapter).orientationUtils?.releaseListener()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back is swallowed while the screen is landscape, so it cannot close the activity from
        // fullscreen.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return
        }
        super.onBackPressed()
    }


    inner class DemoListAdapter:RecyclerView.Adapter<DemoListAdapter.DemoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): DemoViewHolder {
            val itemView = LayoutInflater.from(parent!!.context).inflate(R.layout.layout_demo_viderplayer_list_item,parent,false)
            return DemoViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            // Always ten rows, each bound to the same source.
            return 10
        }

        override fun onBindViewHolder(holder: DemoViewHolder?, position: Int) {
            // Every bind replaces the shared OrientationUtils with one for this row's player, so
            // the last bound row owns it.
            initOrientationUtils(holder!!.videoPlayer,false)
            // The row position is passed with the source.
            holder.videoPlayer.setUp("https://res.exexm.com/cw_145225549855002", position)

            //设置旋转
            holder.videoPlayer.setOnClickFullScreenButtonListener(object :DemoVideoPlayer.ClickFullScreenButtonListener{
                override fun onClick(isFullScreen: Boolean) {
                    // Ignored until some player has reached onPrepared and set currentVideoPlayer.
                    if(currentVideoPlayer == null)return
                    orientationUtils!!.resolveByClick()
                }
            })
            //增加封面
            holder.videoPlayer.setCoverUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1544611885946&di=74c3078333a16c81f800b458df5727c6&imgtype=0&src=http%3A%2F%2Fscimg.jb51.net%2Fallimg%2F170209%2F106-1F20916102V08.jpg",false)

            holder.videoPlayer.setVideoAllCallBack(object :GSYSampleCallBack(){
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    holder.videoPlayer.loadingView.visibility = View.VISIBLE
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    holder.startPlayView.visibility = View.GONE
                    holder.videoPlayer.coverView.visibility = View.GONE
                    holder.videoPlayer.loadingView.visibility = View.GONE
                    // The second callback argument is taken as the prepared player and becomes the
                    // one checked on scroll and on configuration changes.
                    currentVideoPlayer = objects[1] as DemoVideoPlayer?
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Completion and errors restore the start button and cover so the row can be
                    // played again.
                    holder.startPlayView.visibility = View.VISIBLE
                    holder.videoPlayer.coverView.visibility = View.VISIBLE
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    holder.startPlayView.visibility = View.VISIBLE
                    holder.videoPlayer.coverView.visibility = View.VISIBLE
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils!!.backToProtVideo()
                }
            })
            holder.videoPlayer.setOnClickStartButtonListener(object :DemoVideoPlayer.ClickStartButtonListener{
                override fun onClick() {
                    // Rebinding every row on each start resets the other rows' covers and
                    // controls.
                    notifyDataSetChanged()
                }
            })
        }

        var orientationUtils:OrientationUtils? = null
        var currentVideoPlayer:DemoVideoPlayer? = null
        fun getPlayingPosition():Int{
            // Gives -1 when no player is tracked, which always fails the visible-range check.
            return currentVideoPlayer?.playPosition?:-1
        }

        private fun initOrientationUtils(player:DemoVideoPlayer,full:Boolean){
            orientationUtils?.releaseListener()
            orientationUtils = OrientationUtils(this@DemoActivity,player)
            // isLand is 1 only when full is true; every bind here passes false.
            orientationUtils!!.isLand = if(full) 1 else 0
        }

        fun onConfigurationChanged(activity: Activity, newConfig: Configuration) {
            // Does nothing when no player is prepared.
            currentVideoPlayer?.onConfigurationChanged(activity, newConfig, orientationUtils, false, true)
        }

        inner  class DemoViewHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
            /**
             * Lazy lookups run findViewById once per holder on first access.
             */
            val videoPlayer:DemoVideoPlayer by lazy {
                itemView.findViewById<View>(R.id.videoPlayer) as DemoVideoPlayer
            }
            val startPlayView:ImageView by lazy {
                itemView.findViewById<View>(R.id.start) as ImageView
            }
        }

    }
}
