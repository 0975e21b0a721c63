/*
 * Binds each subscribed topic of a NewRecommend to one grid cell, showing its cover image and
 * name. Tapping a cell opens SubjectDetailActivity with that topic's id and name. getItemCount and
 * onBindData both read mData.subscribeTopics, so cell positions map one-to-one onto list indexes.
 * In gray mode, one grayscale filter is built on first use and then reused for every cover.
 */
package cn.tortaren.www.revision.everydayleader.subject

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.revision.data.NewRecommend

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

class EverydaySubjectAdapter(layoutHelper: LayoutHelper, mData: NewRecommend) : AppBaseAdapter<NewRecommend>(mData, layoutHelper) {
    val TAG = "EverydaySubjectAdapter"
    override fun onBindData(holder: CriViewHolder, position: Int) {
        if (isGray) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.iv_item_everydaysubjuect).colorFilter = filter
        }
        // Position indexes subscribeTopics directly, so it must stay below getItemCount; a null
        // mData or topic list throws here.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.iv_item_everydaysubjuect).setImageURI(mData!!.subscribeTopics!![position].cPicUrl)
        holder.itemView.findViewById<TextView>(R.id.tv_everydaysubjuct).text = mData!!.subscribeTopics!![position].cName
        // The intent is built with the application context, but it is started from the item view's
        // own context.
        holder.itemView.setOnClickListener {
            var intent: Intent = Intent(ChinaNewsApp.mInstance,SubjectDetailActivity::class.java)
            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, mData!!.subscribeTopics!![position].id)
            intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE,mData!!.subscribeTopics!![position].cName)
            holder.itemView.context.startActivity(intent)
        }
    }

    // Grayscale filter applied to the cover image in gray mode
    private val filter: ColorMatrixColorFilter by lazy {
        // Setting saturation to 0 leaves only luminance, so the cover is drawn in gray.
        ColorMatrix().run {
        setSaturation(0f)
        ColorMatrixColorFilter(this)
    }
    }
    override fun getItemCount(): Int {
        // One cell per topic; for example, 7 topics fill three rows of the three-column grid that
        // the presenter sets up.
        return mData!!.subscribeTopics!!.size
    }

    override fun getItemViewTypeId(position: Int): Int {
        // There is only one view type, and the layout id serves as the type id.
        return R.layout.item_everyday_subject
    }

    override fun doThingsInViewHolder(itemView: View) {
    }
}
