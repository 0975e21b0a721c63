/*
 * Base vlayout DelegateAdapter that shows either a single object or a MutableList as rows. The
 * view type of each row is the layout id from getItemViewTypeId, and onCreateViewHolder inflates
 * that layout. It then builds a CriViewHolder that runs doThingsInViewHolder, and it connects the
 * row's clicks to a throttled stream. ViewOnClickObserver turns each click into an emission of
 * whatever itemOnClickListener is set at that moment, so the listener may be set before or after
 * holders exist. onBindViewHolder stores the bound data as the row view's tag and then hands off
 * to onBindData.
 */
package www.tortaren.cn.library.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * @param mData 简单的数据类
 * @param layoutHelper 直接传入LayoutHelper对象,也可使用LayoutHelperFactory
 */
abstract class AppBaseAdapter<T>(
        val mData: T, layoutHelper: LayoutHelper)
    : DelegateAdapter.Adapter<CriViewHolder>() {
    val layoutHelper: LayoutHelper = layoutHelper
    internal var itemOnClickListener: ItemOnClickListener? = null

    /**
     * 设置条目点击事件,ViewHolder复用,请勿为ViewHolder中的View设置监听,
     * 在onBindData()中给整个条目设置交互,否则会出现复用问题，
     * 如果只需要对点击做节流操作,直接在onBindData中做就可以
     */
    fun setItemOnClickListener(itemOnClickListener: ItemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener
    }

    /**
     * A MutableList gives one row per element. Any other value gives exactly one row.
     */
    override fun getItemCount(): Int {
        if (mData is MutableList<*>)
            return mData.size
        return 1

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * For a non-empty list the tag is the element at this position. For any other non-null value
     * it is the whole object. onBindData runs even when no tag was set.
     */
    override fun onBindViewHolder(holder: CriViewHolder?, position: Int) {
        if (mData != null) {
            if (mData is MutableList<*>) {
                if (mData.isNotEmpty()) {
                    holder!!.itemView.tag = mData[position]
                }
            } else {
                holder!!.itemView.tag = mData
            }

        }

        onBindData(holder!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): CriViewHolder {
        // viewType is a layout resource id, because getItemViewType returns getItemViewTypeId.
        val view = LayoutInflater.from(parent!!.context).inflate(viewType, parent, false)
        val viewHolder = CriViewHolder(view) { doThingsInViewHolder(it) }
        viewHolder.mAdapter = this
        // throttleFirst lets the first click through and drops later ones for 500 ms. For example,
        // clicks at 0, 200 and 600 ms pass, drop and pass. adapterPosition is read at click time,
        // so it reflects the row's current position.
        ViewOnClickObserver(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { it.onClick(viewHolder.adapterPosition, viewHolder) }
        return viewHolder
    }

    /**
     * 因为条目可能有多种布局类型,所以需要手动添加条目类型的方法，
     * 这个方法就是data对应的条目展示的布局ID
     */
    abstract fun getItemViewTypeId(position: Int): Int

    /**
     * 在该方法中做数据绑定,不向外提供ViewHolder
     */
    abstract fun onBindData(holder: CriViewHolder, position: Int)
    /**holder中的安卓控件必须在这里面初始化**/
    abstract fun doThingsInViewHolder(itemView: View)

    override fun getItemViewType(position: Int): Int {
        return getItemViewTypeId(position)
    }


    private inner class ViewOnClickObserver(private val mItemView: View) : Observable<ItemOnClickListener>() {

        override fun subscribeActual(observer: Observer<in ItemOnClickListener>?) {
            val listener = Listener(mItemView, observer)
            observer!!.onSubscribe(listener)
            // Replaces any click listener already on the item view. Disposing the subscription
            // later sets it back to null.
            mItemView.setOnClickListener(listener)
        }

        private inner class Listener(private val mItemView: View, private val observer: Observer<in ItemOnClickListener>?)
            : MainThreadDisposable(), View.OnClickListener {

            override fun onClick(v: View?) {
                // Clicks are ignored after disposal or while no itemOnClickListener is set.
                if (!isDisposed && itemOnClickListener != null) {
                    observer!!.onNext(itemOnClickListener!!)
                }

            }

            override fun onDispose() {
                mItemView.setOnClickListener(null)
            }

        }

    }

    interface ItemOnClickListener {
        fun onClick(position: Int, holder: CriViewHolder)
    }

}
