/*
 * Shows a single row with a text view set to info and a change-city button. Clicks are forwarded
 * to the ChangeCityListener set through setOnChangeCityListener.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.view.View

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.layout_change_city.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class ChooseCityAdapter(layoutHelper: LayoutHelper, val info: String):
    AppBaseAdapter<String>(info, layoutHelper) {

    internal var mChangeCityListener: ChangeCityListener? = null

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {

        holder.itemView.weatherView.text = info
        // The listener is read when the click happens, so one set after binding still gets clicks;
        // with no listener set, a click does nothing.
        holder.itemView.changeCity.setOnClickListener { mChangeCityListener?.changeCity() }

    }

    fun setOnChangeCityListener(mChangeCityListener: ChangeCityListener) {
        this.mChangeCityListener = mChangeCityListener
    }

    override fun getItemViewTypeId(position: Int) = R.layout.layout_change_city

    interface ChangeCityListener {
        fun changeCity()
    }

}
