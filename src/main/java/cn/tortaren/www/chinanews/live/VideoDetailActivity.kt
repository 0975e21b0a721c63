/*
 * Plays one live video stream in its own screen. It reads a Lives from the "data" extra, builds a
 * PlayerView over the content view, starts the stream at once and puts the live's title in the
 * toolbar. The player also receives the activity's configuration changes, and it is stopped and
 * destroyed together with the activity.
 */
package cn.tortaren.www.chinanews.live

import android.content.res.Configuration
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives

import org.jetbrains.anko.appcompat.v7.setNavigationIconResource
import org.jetbrains.anko.contentView

import www.crionline.cn.crilibrary.widget.PlayerView

/**
 * 视频播放页面
 */
class VideoDetailActivity : AppCompatActivity() {

    /**
     * 播放器
     */
    private var player: PlayerView? = null

    private val toolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    private val titleView: TextView by lazy {
        findViewById<TextView>(R.id.title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // Throws if the activity is started without extras or without a Lives stored under "data".
        val data = intent.extras!!.getSerializable("data") as Lives
        player = PlayerView(this, contentView).setScaleType(0).forbidTouch(false)
                .setPlaySource(data.cStreamUrl)
                .startPlay()
                .hideSteam(true)
                .hideRotation(true)
        toolbar.setNavigationIconResource(R.drawable.back_arrow)
        // The toolbar's own title is cleared so that only titleView shows the live's title.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        titleView.text = data.title
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Each configuration change the activity receives is passed on to the player.
        player?.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        /**
         * 停止并销毁播放器
         */
        player!!.stopPlay()
        player!!.onDestroy()
    }
}
