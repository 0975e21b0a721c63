/*
 * Click handler for a header item that opens VideoLanguageActivity with adapter.data at the stored
 * position under the key "languageData". The position is fixed when the handler is built, so it
 * must still be valid in data when the click happens.
 */
package cn.tortaren.www.revision.video

import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.revision.video.language.VideoLanguageActivity

import org.jetbrains.anko.startActivity

class VideoActivityLiveLanguageAdapterRvHeadAdapterOnBindViewHolderClosure(private val adapter: VideoActivity.LiveLanguageAdapter.RvHeadAdapter, private val holder: RecyclerView.ViewHolder, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.itemView.context.startActivity<VideoLanguageActivity>("languageData" to adapter.data[position])
    }

}
