/*
 * Feeds an ExpandableListView with two levels taken from groupList: each CityData supplies a group
 * label in pStr and a child list in cStr, whose entries carry cCityName. Counts, items and ids all
 * come straight from list positions, so the view must be refreshed whenever groupList changes. The
 * group and child view builders share one marking rule. When cityId is empty, the selection is
 * matched against cityName; otherwise it is matched against cityId. A matched row gets the choose
 * color and the tv_choose marker, and every view call inflates a new row.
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
import cn.tortaren.www.chinanews.entity.CityData

class ElvCityAdapter(val cityName: String, val groupList: MutableList<CityData>, val cityId: String) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group with an empty cStr reports zero children, and getGroupView uses the same check
        // to hide its arrow.
        return groupList[groupPosition].cStr.size
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are positions only and hasStableIds returns false, so an id does not follow an item
        // when the list changes.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupList[groupPosition].cStr[childPosition]
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // parent must be non-null, and the row is inflated anew on every call rather than reused
        // from convertView.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.city_list_item_content, parent, false)
        val tvCityText = view.findViewById(R.id.tv_city_name) as TextView
        val tvUn = view.findViewById(R.id.tv_unchoose) as ImageView
        val tvChoose = view.findViewById(R.id.tv_choose) as TextView
        tvCityText.text = groupList[groupPosition].pStr
        // The group match is by substring: with cityId empty and cityName "Hubei Wuhan", a group
        // labelled "Hubei" is marked.
        if (cityId.isEmpty()) {
            if (cityName.contains(groupList[groupPosition].pStr)) {
                tvCityText.setTextColor(parent.context.resources.getColor(R.color.locatiton_text_choose))
                tvChoose.visibility = View.VISIBLE
                tvUn.visibility = View.GONE
            } else {
                tvCityText.setTextColor(Color.BLACK)
                tvChoose.visibility = View.GONE
                tvUn.visibility = View.GONE
            }
        } else {
            // With cityId set, a group is marked whenever its label appears anywhere inside
            // cityId.
            if (cityId.contains(groupList[groupPosition].pStr)) {
                tvCityText.setTextColor(parent.context.resources.getColor(R.color.locatiton_text_choose))
                tvChoose.visibility = View.VISIBLE
                tvUn.visibility = View.GONE
            } else {
                tvCityText.setTextColor(Color.BLACK)
                tvChoose.visibility = View.GONE
                tvUn.visibility = View.GONE
            }
        }

        // This overrides the GONE set in the branches above, so the arrow shows for any group with
        // children, marked or not.
        if (groupList[groupPosition].cStr.isEmpty()) {
            tvUn.visibility = View.GONE
        } else {
            tvUn.visibility = View.VISIBLE
        }
        // The up icon is shown for an expanded group and the down icon for a collapsed one.
        tvUn.setImageResource(R.mipmap.up)
        if (!isExpanded) {
            tvUn.setImageResource(R.mipmap.down)
        }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.city_list_item_content1, parent, false)
        val tvCityText = view.findViewById(R.id.tv_city_name) as TextView
        val tvUn = view.findViewById(R.id.tv_unchoose) as ImageView
        val tvChoose = view.findViewById(R.id.tv_choose) as TextView
        tvCityText.text = groupList[groupPosition].cStr[childPosition].cCityName

        if (cityId.isEmpty()) {
            if (cityName.contains(groupList[groupPosition].cStr[childPosition].cCityName)) {
                tvCityText.setTextColor(parent.context.resources.getColor(R.color.locatiton_text_choose))
                tvChoose.visibility = View.VISIBLE
                tvUn.visibility = View.GONE
            } else {
                tvCityText.setTextColor(Color.BLACK)
                tvChoose.visibility = View.GONE
                tvUn.visibility = View.GONE
            }
        } else {
            // Unlike the group test, a child with cityId set needs an exact name match, not a
            // substring.
            if (cityId == groupList[groupPosition].cStr[childPosition].cCityName) {
                tvCityText.setTextColor(parent.context.resources.getColor(R.color.locatiton_text_choose))
                tvChoose.visibility = View.VISIBLE
                tvUn.visibility = View.GONE
            } else {
                tvCityText.setTextColor(Color.BLACK)
                tvChoose.visibility = View.GONE
                tvUn.visibility = View.GONE
            }
        }
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
}
