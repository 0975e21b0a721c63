/*
 * Binds live channel rows with cover, name and current programme title. The row whose id matches
 * the app-wide playingTag gets a stop icon, and every other row gets play.
 */
package cn.tortaren.www.chinanews.adapter.live.program

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_program.view.*

import org.jetbrains.anko.imageResource

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class ProgramAdapter(layoutHelper: LayoutHelper,
                     mData: List<Lives>) : AppBaseAdapter<List<Lives>>(mData, layoutHelper) {
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.sdv_img.setImageURI(mData!![position].cCoverUrl)
        holder.itemView.tv_title.text = mData!![position].cName
        holder.itemView.tv_program.text = mData!![position].title

        val controlView = holder.itemView.iv_control
        // playingTag is read only at bind time, so icons change only when rows are rebound. With
        // nothing playing, every row shows play.
        if (ChinaNewsApp.mInstance.playingTag != null) {
            val tag = ChinaNewsApp.mInstance.playingTag!!
            // Matching is by id alone, so any row carrying the playing id shows stop.
            if (tag.id == mData!![position].id) {//正在播放的显示停止图标
                controlView.imageResource = R.mipmap.stop
            } else {
                controlView.imageResource = R.mipmap.play
            }
        } else {
            controlView.imageResource = R.mipmap.play
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_program
    }

}
