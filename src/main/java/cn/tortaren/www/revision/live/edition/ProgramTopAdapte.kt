/*
 * Binds one header row for a program, showing its image, title, author, description and a
 * subscribe icon, all from the single ProgramVoList given to AppBaseAdapter. The row count is
 * fixed at one, so position is never read. Tapping the subscribe icon only reports the requested
 * state through ProgramTopOnClick. The icon changes once the owner calls refreshData, which stores
 * the state and rebinds.
 */
package cn.tortaren.www.revision.live.edition

import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.ProgramVoList

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.programtop_item.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.util.validateNetWorkState

class ProgramTopAdapte(mData: ProgramVoList?, layoutHelper: LayoutHelper, isSubscribe: Boolean = false) :
        AppBaseAdapter<ProgramVoList?>(mData, layoutHelper) {

    /**
     * Must be set through setProgramOnclick before the subscribe icon is tapped, since the click
     * handler dereferences it with !!.
     */
    var mProgramTopOnClick: ProgramTopOnClick ?= null
    var isSubscribe: Boolean = isSubscribe
    /**
     * True while the description is collapsed, so the next tap on mMore expands it.
     */
    var flag: Boolean = true

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.programIcon.setImageURI(mData!!.cImage)
        if (mData!!.cResourceUrl!!.contains("http")) {
            holder.itemView.programName.text = mData!!.cTitle
        }else {
            // Titles of non-web resources are stored Base64-encoded
            holder.itemView.programName.text = String(Base64.decode(mData!!.cTitle, Base64.DEFAULT))
        }
        holder.itemView.ProgramType.text = mData!!.cAuthor
        holder.itemView.programContent.text = mData!!.cDescription
        if (!isSubscribe) {
            holder.itemView.mSubscribe.setImageResource(R.mipmap.icon_edition_unfavorite)
        } else {
            holder.itemView.mSubscribe.setImageResource(R.mipmap.icon_edition_favorite)
        }
        holder.itemView.mMore.setOnClickListener { v ->
            if (flag) {
                holder.itemView.programContent.maxLines = 100
                holder.itemView.programContent.ellipsize = null
                holder.itemView.mMore.setImageResource(R.mipmap.icon_edition_up)
                flag = false
            }else {
                flag = true
                holder.itemView.programContent.ellipsize = TextUtils.TruncateAt.END
                // setLines(3) fixes the height at three lines, so collapsed text is cut with an
                // ellipsis at its end.
                holder.itemView.programContent.setLines(3)
                holder.itemView.mMore.setImageResource(R.mipmap.icon_edition_down)
            }

        }


        holder.itemView.mSubscribe.setOnClickListener { view ->
            if (validateNetWorkState(ChinaNewsApp.mInstance)) {
                // Passes the opposite of the current state, so false becomes a subscribe request.
                // isSubscribe itself stays unchanged until refreshData.
                mProgramTopOnClick!!.onClick(!isSubscribe)
            }else {
                Toast.makeText(holder.itemView.context, "您当前未连接网络", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.programtop_item
    }

    fun setProgramOnclick(mProgramTopOnClick: ProgramTopOnClick){
        this.mProgramTopOnClick = mProgramTopOnClick
    }

    fun refreshData(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe
        notifyDataSetChanged()
    }

    interface ProgramTopOnClick {
        fun onClick(isSubscribe: Boolean)
    }

}
