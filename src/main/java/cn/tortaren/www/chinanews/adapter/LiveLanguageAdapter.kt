/*
 * Shows one vlayout row that holds a horizontal RecyclerView of language names taken from the
 * model's voList. onBindData caps that list and may append a synthetic "更多" entry, then hands it
 * to the inner RvHeadAdapter. RvHeadAdapter shows each name and routes taps to one of three
 * activities, each receiving the tapped data under the "languageData" extra. The "更多" label is the
 * only marker linking the two steps, so a real entry with that cChinese would also be routed as
 * the "more" entry.
 */
package cn.tortaren.www.chinanews.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveLanguageData
import cn.tortaren.www.chinanews.entity.LiveLanguageModel

import com.alibaba.android.vlayout.LayoutHelper

import java.util.ArrayList

import kotlinx.android.synthetic.main.adapter_live_language.view.*
import kotlinx.android.synthetic.main.adapter_live_recycle_language.view.*

import org.jetbrains.anko.startActivity

import cn.tortaren.www.revision.live.language.LanguageEditionActivity
import cn.tortaren.www.revision.live.language.LanguageRadioActivity
import cn.tortaren.www.revision.live.language.MoreRadioLanguageActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class LiveLanguageAdapter(layoutHelper: LayoutHelper, mData: LiveLanguageModel) : AppBaseAdapter<LiveLanguageModel>(mData, layoutHelper) {
    override fun getItemViewTypeId(position: Int): Int  = R.layout.adapter_live_recycle_language


    override fun onBindData(holder: CriViewHolder, position: Int) {
        // A new horizontal layout manager is built on every bind, using the application instance
        // as context.
        holder.itemView.rv_choice.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, LinearLayoutManager.HORIZONTAL, false)
        // mData and voList must be non-null, or the !! throws. With 8 entries the row shows the
        // first 5 plus "更多", 6 items in all. With exactly 5, all 5 show and no "更多" is added.
        if(mData!!.voList!!.size > 5) {
            var list = ArrayList<LiveLanguageData>()
            // The slice is copied into a new list, so appending the extra entry leaves voList
            // unchanged.
            list.addAll(mData!!.voList!!.subList(0,5))
            list.add(LiveLanguageData(cChinese = "更多"))
            holder.itemView.rv_choice.adapter = RvHeadAdapter(list,mData)
        } else {
            holder.itemView.rv_choice.adapter = RvHeadAdapter(mData!!.voList!!,mData)
        }
    }

    override fun doThingsInViewHolder(itemView: View) {
    }
    /**
     * data is the list on screen; mData is the whole model, passed on only when "更多" is tapped.
     */
    inner class RvHeadAdapter(var data: List<LiveLanguageData>,var mData: LiveLanguageModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return MyHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_live_language, parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            if (holder is MyHolder) {
                holder.itemView.languageView.text = data[position].cChinese
                // The listener is replaced on each bind and reads data[position] for the position
                // bound.
                holder.itemView.setOnClickListener {
                    // "更多" opens the full list with the model; isVoice equal to the string "1"
                    // opens LanguageEditionActivity; anything else opens LanguageRadioActivity.
                    if(data[position].cChinese == "更多") {
                        holder.itemView.context.startActivity<MoreRadioLanguageActivity>("languageData" to mData)
                    } else if (data[position].isVoice == "1") {
                        holder.itemView.context.startActivity<LanguageEditionActivity>("languageData" to data[position])
                    } else {
                        holder.itemView.context.startActivity<LanguageRadioActivity>("languageData" to data[position])
                    }
                }

            }
        }


        inner class MyHolder(view: View) : RecyclerView.ViewHolder(view)

    }
}
