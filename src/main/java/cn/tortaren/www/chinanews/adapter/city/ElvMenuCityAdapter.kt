/*
 * Feeds an ExpandableListView with a flat list of MenuCityData entries shown as groups only.
 * getChildrenCount is zero for every group, so the list never asks for child rows, and getChild
 * and getChildView return placeholder values. Each group row shows cMenuName and is marked with
 * the choose color and tv_choose when cityName contains that name. The expand arrow is always
 * hidden.
 */
package cn.tortaren.www.chinanews.adapter.city

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MenuCityData

class ElvMenuCityAdapter(val cityName: String, val groupList: MutableList<MenuCityData>) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // This is zero for every group, so no group ever has rows to expand.
        return 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return Any()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // parent must be non-null, and a new row is inflated on each call while convertView is
        // ignored.
        var view = LayoutInflater.from(parent!!.context).inflate(R.layout.city_list_item_content, parent, false)
        val tvCityText = view.findViewById(R.id.tv_city_name) as TextView
        var tvUn = view.findViewById(R.id.tv_unchoose) as ImageView
        var tvChoose = view.findViewById(R.id.tv_choose) as TextView
        tvCityText.text = groupList[groupPosition].cMenuName
        // This is a substring match: cityName "Chengdu" marks a menu entry named "Cheng" as well
        // as one named "Chengdu".
        if (cityName.contains(groupList[groupPosition].cMenuName)) {
            tvCityText.setTextColor(parent.context.resources.getColor(R.color.locatiton_text_choose))
            tvChoose.visibility = View.VISIBLE
            tvUn.visibility = View.GONE
        } else {
            tvCityText.setTextColor(Color.BLACK)
            tvChoose.visibility = View.GONE
            tvUn.visibility = View.GONE
        }
        // The arrow stays hidden for every row, since no group has children to expand.
        tvUn.visibility = View.GONE
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.city_list_item_content1, parent, false)
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
}
