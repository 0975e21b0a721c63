/*
 * Binds program audio items into rows that show the publish date, the title, a play/stop toggle
 * and a download control. Each bind copies the parent program's title and image onto the item. It
 * also checks whether the item's mp3 already sits in the download folder and stores that answer as
 * a tag on the date view, so the play click can pass either a local file URI or the remote URL.
 * Download progress views are kept in the shared downView and downLayoutView maps, keyed by item
 * id.
 */
package cn.tortaren.www.revision.live.edition

import android.net.Uri
import android.os.Environment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.ProgramAudioData
import cn.tortaren.www.chinanews.entity.ProgramVoList
import cn.tortaren.www.chinanews.widget.CompletedView
import cn.tortaren.www.revision.data.DownLoadData
import cn.tortaren.www.revision.download.download
import cn.tortaren.www.revision.download.downLayoutView
import cn.tortaren.www.revision.download.downView
import cn.tortaren.www.revision.download.downloadingId
import com.alibaba.android.vlayout.LayoutHelper
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ProgramListAdapter(mData: List<ProgramAudioData>?, layoutHelper: LayoutHelper, val mActivity: AppCompatActivity, val programlist: ProgramVoList): AppBaseAdapter<List<ProgramAudioData>?>(mData, layoutHelper) {
    /**
     * Downloaded files are named by item title plus ".mp3" inside this folder.
     */
    private val filePath = "${Environment.getExternalStorageDirectory().absolutePath}" + "/Download/chinanews"
    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Overwrites the item's author and cover with the program's, so the shared item data
        // carries them from then on.
        mData!![position].cAuthor=programlist.cTitle
        mData!![position].cCoverUrl=programlist.cImage //封面作为列表封面

        // tPublishDate must be a numeric string of epoch milliseconds; null or non-numeric text
        // throws here.
        holder.itemView.findViewById<TextView>(R.id.programDate).text =
                SimpleDateFormat("yyyy-MM-dd").format(Date(mData!![position].tPublishDate !!.toLong()))
        holder.itemView.findViewById<TextView>(R.id.programContent).text =
                mData!![position].cTitle
        // A null from programFile, meaning the title resolves outside the folder, is treated as
        // not downloaded.
        if(programFile(mData!![position].cTitle)?.exists() == true){
            holder.itemView.findViewById<FrameLayout>(R.id.downloadLayout).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.downloadIcon).visibility = View.INVISIBLE
            // The play click listener reads this tag to choose the local file over cResourceUrl.
            holder.itemView.findViewById<TextView>(R.id.programDate).setTag(true)
        }else{
            holder.itemView.findViewById<FrameLayout>(R.id.downloadLayout).visibility = View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.downloadIcon).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.programDate).setTag(false)
        }
        // Items still downloading register this row's progress view under their id, replacing any
        // older view for that id, so progress reaches the row now on screen.
        if(downloadingId.contains(mData!![position].id)){
            downView.put(mData !![position].id !! ,holder.itemView.findViewById(R.id.progressTimeView))
            holder.itemView.findViewById<ImageView>(R.id.downloadIcon).visibility = View.INVISIBLE
            holder.itemView.findViewById<FrameLayout>(R.id.downloadLayout).visibility = View.VISIBLE
        }
        //适配开关icon
        holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setTag(if(playPosition!=position) false else true)
        // Only the row whose index equals playPosition shows the stop icon; with playPosition at
        // -1, no row does.
        if(holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).getTag() as Boolean){
            holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setImageResource(R.mipmap.cion_edition_stop)
        }else{
            holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setImageResource(R.mipmap.icon_edition_start)
        }
        holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setOnClickListener {
            // The tag is flipped first, so the listener receives the new state: true means this
            // click should start playback.
            holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).setTag(!(holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).getTag() as Boolean))
            // For a local file the URI string is percent-decoded, so a title with spaces is passed
            // with plain spaces rather than %20.
            mediaControlListener?.let { mediaControlListener!!.controlStatus(holder.itemView.findViewById<ImageView>(R.id.editionMediaControlView).getTag() as Boolean,position,if(holder.itemView.findViewById<TextView>(R.id.programDate).getTag() as Boolean) ""+Uri.decode(Uri.fromFile(File(filePath,mData!![position].cTitle + ".mp3")).toString()) else mData!![position].cResourceUrl!!)  }
        }
        // The limit is read from the number of entries in downView; when it holds five, the click
        // only shows a toast.
        holder.itemView.findViewById<ImageView>(R.id.downloadIcon).setOnClickListener { if (downView.size == 5) holder.itemView.context.toast("最多只可同时下载5个文件") else {
            // A title that escapes the download folder, such as one containing "../", stops the
            // click with no download.
            val targetFile = programFile(mData!![position].cTitle) ?: return@setOnClickListener
            holder.itemView.findViewById<ImageView>(R.id.downloadIcon).visibility = View.INVISIBLE
            holder.itemView.findViewById<FrameLayout>(R.id.downloadLayout).visibility = View.VISIBLE
            downView.put(mData !![position].id !! ,holder.itemView.findViewById<CompletedView>(R.id.progressTimeView))
            downLayoutView.put(mData !![position].id !! ,holder.itemView.findViewById<FrameLayout>(R.id.downloadLayout))
            // The completion callback looks up views by id, so it hides whichever row's views are
            // registered for that id at that moment.
            holder.itemView.context.download(DownLoadData(mData !![position].cResourceUrl !! , targetFile.path, mData !![position].id !!) , { id ->
                (downView[id]) !!.visibility = View.INVISIBLE
                downLayoutView[id] !!.visibility = View.INVISIBLE
            }, {
            })
        }
        }
    }
    interface MediaControlListener{
        fun controlStatus(isStart:Boolean,position:Int,resource:String)
    }

    /**
     * Returns the file only when its canonical path lies inside filePath; a null title gives
     * "null.mp3".
     */
    private fun programFile(title: String?): File? {
        val file = File(filePath, title + ".mp3")
        val basePath = File(filePath).canonicalPath
        return if (file.canonicalPath.startsWith(basePath + File.separator)) file else null
    }

    fun setPlayPosition(position: Int){
        playPosition = position
        // Rebinds every row so the old playing row returns to the start icon.
        notifyDataSetChanged()
    }

    private var mediaControlListener: MediaControlListener? = null
    private var playPosition =-1


    fun setMediaControlListener(listener:MediaControlListener){
        mediaControlListener = listener
    }


    /**
     * Every row uses the same layout.
     */
    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.programhomelist_item
    }

    override fun doThingsInViewHolder(itemView: View) {
    }
}
