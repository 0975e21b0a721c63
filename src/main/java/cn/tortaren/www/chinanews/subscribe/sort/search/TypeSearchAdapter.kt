/*
 * Adapter for the category list. Each row shows a category name, a colour strip and a nested list
 * of that category's topics through TypeSearchItemAdapter. The activity supplies the rows by
 * replacing mData. Tapping a name opens TypeDetailActivity with the category's name and id as
 * extras.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.model.AllSortData
import cn.tortaren.www.chinanews.subscribe.sort.detail.TypeDetailActivity

import org.jetbrains.anko.backgroundColor

class TypeSearchAdapter(var context:Context):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var mData = arrayListOf<AllSortData>()
    /**
     * Rows cycle through these six colours by position; for example, position 7 gives 7 % 6 = 1,
     * which is "#f8c808".
     */
    private val mColorArray = arrayOf("#e3424e","#f8c808","#4bd84b","#12d1a6","#1eaaf2","#8561e0")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if(holder is TypeViewHolder){
            // Each bind gives the nested list a new layout manager and adapter, so a recycled row
            // shows only the topics of its new category.
            holder.mRecyclerView.layoutManager = LinearLayoutManager(context)
            val data = mData[position]
            holder.mRecyclerView.adapter = TypeSearchItemAdapter(context,data.topicVoList)
            holder.mTextName.text = data.sortName
            holder.mTextColor.backgroundColor = Color.parseColor(mColorArray[position%mColorArray.size])
            // The listener captures this bind's data and replaces any listener left from an
            // earlier use of the holder.
            holder.mTextName.setOnClickListener {
                val intent = Intent(context,TypeDetailActivity::class.java)
                intent.putExtra(TypeDetailActivity.KEY_EXTRA_NAME,data.sortName)
                intent.putExtra(TypeDetailActivity.KEY_EXTRA_ID,data.sortId)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against the parent for its layout params but is not attached,
        // because RecyclerView attaches it itself.
        return TypeViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_type_search,parent,false))
    }

    class TypeViewHolder(item: View): RecyclerView.ViewHolder(item){
        var mRecyclerView: RecyclerView = item.findViewById<View>(R.id.item_type_search_list) as RecyclerView
        var mTextName: TextView = item.findViewById<View>(R.id.item_type_search_title) as TextView
        var mTextColor: View = item.findViewById<View>(R.id.item_type_search_color) as View
    }

}
