/*
 * Lists the files in the app's chinanews download folder and lets the user play or delete them.
 * onCreate reads the folder once into files, and MyAdapter binds one row per entry. playPosition
 * marks the row that is playing and is shared by every row's click handler. Playback goes through
 * ChinaNewsApp.mInstance, so onDestroy must stop it when the screen closes.
 */
package cn.tortaren.www.revision.mine

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.favorite.view.SwipeItemLayout
import cn.tortaren.www.chinanews.util.ThemeUtil

import java.io.File

import kotlinx.android.synthetic.main.activity_my_download.*

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class MyDownLoadActivity : CriUiActivity() {
    /**
     * Fixed folder under external storage; only its direct children are listed.
     */
    private val filePath = File(Environment.getExternalStorageDirectory().absolutePath + "/Download/chinanews")
    /**
     * Starts empty, so a missing folder or a failed listing shows no rows.
     */
    private var files: Array<File> = arrayOf()
    /**
     * -1 means no row is playing; otherwise it is the adapter index of the playing file.
     */
    private var playPosition: Int = -1

    override fun designUiWithXml(): Int {
        return R.layout.activity_my_download
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun darkStateBarEnable(): Boolean {
        // True only when the custom theme is off and the app language is "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage=="zh"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, tv_toolbar)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            finish()
        }
        try {
            // Listing happens only here and after a delete; files added later do not appear until
            // the screen is reopened.
            if (filePath.exists())
                files = filePath.listFiles()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = MyAdapter()
        recycleView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    override fun onDestroy() {
        // Stops the shared player before teardown so audio does not go on after leaving.
        ChinaNewsApp.mInstance.setStopPlay()
        super.onDestroy()
    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyHolder {
            return MyHolder(LayoutInflater.from(this@MyDownLoadActivity).inflate(R.layout.adapter_my_download, parent, false))
        }

        override fun getItemCount(): Int {
            return files.size
        }

        override fun onBindViewHolder(holder: MyHolder?, position: Int) {
            // Strips only the last extension: "a.b.mp3" shows "a.b", a name with no dot shows
            // unchanged, and ".mp3" shows an empty title.
            if(files[position].name.lastIndexOf(".") ==-1){
                holder!!.itemView.findViewById<TextView>(R.id.titleView).text = files[position].name
            }else{
                holder!!.itemView.findViewById<TextView>(R.id.titleView).text = files[position].name.substring(0, files[position].name.lastIndexOf("."))
            }

            // The tag records whether this row was playing at bind time; the click handler below
            // reads it back instead of comparing positions again.
            holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).tag = playPosition == position
            if (holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).tag as Boolean) {
                holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setImageResource(R.mipmap.cion_edition_stop)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setImageResource(R.mipmap.icon_edition_start)
            }

            // The position captured here stays valid because every change calls
            // notifyDataSetChanged, which rebinds all rows.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_main).setOnClickListener {
                if (holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).tag as Boolean) {
                    playPosition = -1
                    ChinaNewsApp.mInstance.setStopPlay()
                } else {
                    playPosition = position
                    // Any current playback is stopped first so only one file plays at once.
                    ChinaNewsApp.mInstance.setStopPlay()
                    ChinaNewsApp.mInstance.setStartPlay(Uri.decode(Uri.fromFile(files[position]).toString()))
                }
                // Full rebind so the previously playing row goes back to the start icon.
                notifyDataSetChanged()
            }

            holder.itemView.findViewById<LinearLayout>(R.id.ll_delete).setOnClickListener {
                if (position == playPosition) {
                    playPosition = -1
                    ChinaNewsApp.mInstance.setStopPlay()
                }
                val playingFile = files.getOrNull(playPosition)
                files[position].delete()
                // Re-reads the folder rather than removing one array entry, so the list matches
                // what is on disk.
                files = filePath.listFiles()
                playPosition = if (playingFile == null) -1 else files.indexOf(playingFile)
                notifyDataSetChanged()
            }
        }

        inner class MyHolder(v: View) : RecyclerView.ViewHolder(v)
    }
}
