/*
 * Supplies a single row for a vlayout list, whose view holds a horizontal inner RecyclerView of
 * subscription subjects. getItemCount fixes the row count at one. onBindData gives that inner list
 * a new layout manager and adapter on each bind, and hands the adapter this instance so its click
 * handlers can read mData and mActivity. subscription sends a DeleteSubscriptionBody through the
 * Retrofit ChinaNewsService, runs the request on the io scheduler and delivers the result or error
 * to two handler objects on the main thread.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.revision.data.SubscribeList

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.rv_home_subject.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp

class HomeSubjectAdapter(val mActivity: Activity, layoutHelper: LayoutHelper, mData: SubscribeList, val isIndex: Boolean = false)
    : AppBaseAdapter<SubscribeList>(mData, layoutHelper) {
    val TAG = "HomeSubjectAdapter"
    // Grayscale filter
    internal val filter by lazy {
        // setSaturation(0f) maps every color to its gray level; the lazy delegate builds the
        // filter on first access and reuses that one instance afterwards.
        ColorMatrix().run {
            setSaturation(0f)
            ColorMatrixColorFilter(this)
        }
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.rv_home_subject
    }

    override fun getItemCount(): Int {
        // Always one row: the whole subject strip is one item, and the subjects themselves are
        // laid out by the inner horizontal list.
        return 1
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Each bind sets a new LinearLayoutManager and adapter, replacing whatever the previous
        // bind set on the inner list.
        holder.itemView.rv_home_subject.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.rv_home_subject.adapter = HomeSubjectAdapterOnBindDataRvAdapterClosure(this)
        // This turns off nested scrolling on the row view itself, not on the inner list.
        ViewCompat.setNestedScrollingEnabled(holder.itemView, false)
        ViewCompat.setFitsSystemWindows(holder.itemView, true)
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    fun subscription(body: DeleteSubscriptionBody) {
        // Each call creates a fresh service proxy from the shared Retrofit instance, passing the
        // same body to the success handler.
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeSubjectAdapterSubscriptionClosure(body), HomeSubjectAdapterSubscriptionClosure2)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }

    /**
     * ViewHolder
     */
    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access and then cached by its lazy delegate; the cast
         * throws if the layout has a different view type under that id.
         */
        val imageView: SimpleDraweeView by lazy { view.findViewById(R.id.iv_home_subject) as SimpleDraweeView }
        val title: TextView by lazy { view.findViewById(R.id.tv_home_subject_title) as TextView }
        val detail: TextView by lazy { view.findViewById(R.id.tv_home_subject_detail) as TextView }
        val button: Button by lazy { view.findViewById(R.id.btn_home_subject) as Button }
        val subscribeNewsView: TextView by lazy { view.findViewById(R.id.subscribeNewsView) as TextView }
    }
}
