/*
 * Shows up to three topic search results in a RecyclerView, each row with a picture and a name;
 * tapping a row opens SubjectDetailActivity for that topic. Rows are bound from mData, which
 * refers to the same list object passed in as data.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.TopicData

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

class TypeSearchItemAdapter(var context: Context, var data: ArrayList<TopicData>):  RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val mData = data
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if(holder is TypeItemViewHolder){
            // The click listener below captures this row's topic, so the intent carries the id and
            // name bound here.
            val data = mData[position]
            holder.mImageIcon.setImageURI(data.cPicUrl)
            holder.mTextName.text = data.topicName
            holder.itemView.setOnClickListener{
                val intent = Intent(context, SubjectDetailActivity::class.java)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.topicId)
                intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.topicName)
                context.startActivity(intent)
            }
        }
    }

    /**
     * A list of 5 topics shows rows 0 to 2, a list of 2 shows both, and an empty list shows none.
     */
    override fun getItemCount(): Int {
        //当数据超过3条的时候，只显示三条
        return if(mData.size>3) 3 else mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it to the parent.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_type_search_item, parent, false)
        return TypeItemViewHolder(view)
    }

    class TypeItemViewHolder(item: View): RecyclerView.ViewHolder(item){
        var mTextName: TextView = item.findViewById<View>(R.id.item_type_item_name) as TextView
        var mImageIcon: SimpleDraweeView = item.findViewById<View>(R.id.item_type_item_pic) as SimpleDraweeView
    }

}
