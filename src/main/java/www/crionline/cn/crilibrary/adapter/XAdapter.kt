/*
 * Drives a RecyclerView list whose rows are an optional banner at the top, the news items, and an
 * optional loading footer at the end. getItemCount and getItemViewType work out the row layout
 * from bannerData and hasBottom. Each view type is a layout resource, which onCreateViewHolder
 * inflates directly. onBindViewHolder stores each item and its newsData index as view tags, and
 * the throttled click handler set up at creation reads them back for the ItemOnClickListener.
 * Subclasses supply the content view types, holders and data binding.
 */
package www.crionline.cn.crilibrary.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.wang.avi.AVLoadingIndicatorView

import java.util.concurrent.TimeUnit

import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder
import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.adapter.listener.ViewHolderListener

/**
 *RecyclerView 适配器
 *1，banner
 *2, contentList
 *3, underLoading
 *4, Refresh Load All
 */
abstract class XAdapter<in T>(var bannerData: List<Any>? = null, var newsData: List<Any>, var hasBottom: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewHolderListener {

    companion object {
        val LOAD = 1
        val REFRESH = 2
        val DEFAULT = 3
    }

    /**
     * The banner and footer view types are their own layout ids, so onCreateViewHolder can inflate
     * the view type as is; content types from validateItemViewType are inflated the same way.
     */
    private val TOP_ITEM = R.layout.banner_view
    private val CONTENT_ITEM = 1
    private val BOTTOM_ITEM = R.layout.bottom_load_view
    private var itemOnClickListener: ItemOnClickListener? = null

    fun setItemOnClickListener(itemOnClickListener: ItemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        val inflate = LayoutInflater.from(parent!!.context).inflate(viewType, parent, false)

        return when (viewType) {

            TOP_ITEM -> bannerViewHolderCreator(inflate)

            BOTTOM_ITEM -> BottomViewHolder(inflate)

            else -> {

                val contentHolder = contentViewHolderCreator(inflate)

                // 500ms 内只响应第一次点击
                RxView.clicks(inflate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {

                    if (itemOnClickListener != null) {

                        itemOnClickListener!!.onItemClick(contentHolder.itemView.getTag(R.id.data),
                                contentHolder.itemView.getTag(R.id.position) as Int)

                    }
                }
                contentHolder
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

        when (getItemViewType(position)) {

            TOP_ITEM -> {

                if (!bannerData!!.isEmpty()) {

                    holder!!.itemView.setTag(R.id.data, bannerData!![0])

                }

                changeBannerSize(holder as BannerHolder<*>)

            }

            BOTTOM_ITEM -> {

            }

            else -> {

                // A banner row at position 0 shifts content down by one: with a banner and three
                // news items, adapter position 1 binds newsData[0] and position 3 binds
                // newsData[2].
                if (bannerData?.isEmpty() == false) {

                    holder!!.itemView.setTag(R.id.data, newsData[position - 1])

                    // This tag holds the newsData index, not the adapter position.
                    holder.itemView.setTag(R.id.position, position - 1)

                    setUpData(holder, newsData[position - 1])

                } else if (!newsData.isEmpty()) {

                    holder!!.itemView.setTag(R.id.data, newsData[position])

                    holder.itemView.setTag(R.id.position, position)

                    setUpData(holder, newsData[position])

                }
            }
        }

    }

    abstract fun <T> changeBannerSize(holder: BannerHolder<T>)

    abstract fun setUpContentUI(): View

    abstract fun <T> setUpData(holder: RecyclerView.ViewHolder, t: T)

    abstract fun validateItemViewType(position: Int): Int

    override fun getItemCount(): Int {

        // A null or empty bannerData means there is no banner row, and the footer adds one row
        // when hasBottom is set; three news items with a banner and a footer give 5 rows.
        if (bannerData?.isEmpty() != false) {

            return if (hasBottom) newsData.size + 1 else newsData.size

        } else {

            return if (hasBottom) newsData.size + 2 else newsData.size + 1

        }
    }

    override fun getItemViewType(position: Int): Int {

        when (position) {

            // With no banner, an empty newsData and a footer, the footer is the only row, so
            // position 0 must check for it too.
            0 -> {

                return if (bannerData?.isEmpty() != false) {

                    if (hasBottom && position == itemCount - 1) BOTTOM_ITEM else validateItemViewType(position)

                } else {

                    TOP_ITEM

                }

            }

            else -> {

                return if (hasBottom && position == itemCount - 1) {

                    BOTTOM_ITEM

                } else {

                    validateItemViewType(position)

                }
            }
        }

    }

    /**
     * Only sets the flag, which getItemCount and getItemViewType read on their next call.
     */
    fun setLoadAll(isCanLoad: Boolean) {

        hasBottom = isCanLoad

    }

    class BottomViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once, on first access.
         */
        val loadView by lazy {

            itemView!!.findViewById<View>(R.id.load_view) as AVLoadingIndicatorView

        }
        val loadTextView by lazy {

            itemView!!.findViewById<View>(R.id.load_text) as TextView

        }

    }
}
