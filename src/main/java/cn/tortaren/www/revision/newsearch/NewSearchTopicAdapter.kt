/*
 * Shows a list of MyCreateSubData entries as rows with an image and a name, where tapping a row
 * opens SubjectDetailActivity for that entry. The adapter reads the list it was given directly, so
 * the list has to stay stable while shown. Any change to it needs an adapter notification from the
 * owner.
 */
package cn.tortaren.www.revision.newsearch

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubData

import com.facebook.drawee.view.SimpleDraweeView

class NewSearchTopicAdapter(val context: Context, val mData: List<MyCreateSubData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_search_topic, parent, false)

        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // onCreateViewHolder only ever returns MyViewHolder, so this check passes for every row.
        if (holder is MyViewHolder) {
            holder.nameView.text = mData[position].cName
            holder.imgView.setImageURI(mData[position].cPicUrl)
            // Holders are recycled, so the listener is replaced on every bind. It captures the
            // position from this bind when it builds the detail intent.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(holder.itemView.context, SubjectDetailActivity::class.java)
                    // The detail screen receives the entry's id as its topic id, together with the
                    // name to use as its title.
                    intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, mData[position].id)
                    intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, mData[position].cName)
                    holder.itemView.context.startActivity(intent)
                }
            })
        }
    }

    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var imgView: SimpleDraweeView = item.findViewById<View>(cn.jpush.client.android.R.id.imgView) as SimpleDraweeView
        var nameView: TextView = item.findViewById<View>(R.id.nameView) as TextView
    }
}
