/*
 * Feeds a plain ListView with one row per NewsTab in the list it holds, using the same row layout
 * as the top tab list but with the delete icon hidden. It keeps the list by reference, so its
 * owner can change that list and then call notifyDataSetChanged to redraw the rows.
 */
package cn.tortaren.www.chinanews.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.news.model.NewsTab

class BottomMenuAdapter(var mContext: Context, var tabsData: ArrayList<NewsTab>) :BaseAdapter(){
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.d_menu_edit_tab, parent, false)
        val ivDelete = view.findViewById(R.id.iv_delete) as ImageView
        val menuName = view.findViewById(R.id.menu_name) as TextView
        // The icon is always hidden here because a bottom row is moved back up by tapping the row
        // itself.
        ivDelete.visibility = View.GONE
        menuName.text = tabsData[position].tagName
        return view
    }

    override fun getItem(position: Int): Any {
       TODO("not implemented")
    }

    /**
     * The id is just the row index, so a tab's id changes whenever tabs move.
     */
    override fun getItemId(position: Int): Long {
       return position.toLong()
    }

    override fun getCount(): Int {
        return tabsData.size
    }

}
