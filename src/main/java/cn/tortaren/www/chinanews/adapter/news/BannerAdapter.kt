/*
 * Shows one news banner row. On each bind it turns the news list into matching title and image-URL
 * lists, then sets up and starts the carousel. Clicks and page changes are passed back to the news
 * item at the same index. The first bind on a view also adds a background image as the banner's
 * second child and pins it to the bottom with constraints. The mark's visibility follows the
 * sourceFlag of the page being shown.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.support.v7.widget.AppCompatImageView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_banner.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.widget.banner.IndicatorType

class BannerAdapter(
    private val mBannerItemListener: (News) -> Unit,
    private val mRatio: Float,
    layoutHelper: LayoutHelper,
    private val mBannerData: List<News>,
    mData: String?
) :
    AppBaseAdapter<String?>(mData, layoutHelper) {

    /**
     * Fixed id given to the added background view so the ConstraintSet calls below can refer to
     * it.
     */
    @IdRes
    private val mImageViewId = 272

    private val mTitles: MutableList<String> by lazy { mutableListOf<String>() }
    private val mImages: MutableList<String> by lazy { mutableListOf<String>() }
    /**
     * Holds the latest background view this adapter created; it is replaced on each new insertion.
     */
    private var mBgImage: AppCompatImageView? = null

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Clearing stops a rebind from adding duplicates, so both lists stay the same size as
        // mBannerData and the callback index maps straight to a news item.
        mTitles.clear()
        mImages.clear()
        for (item in mBannerData) {
            // Items whose menuId is "522" still take a slot, but with an empty title.
            if (item.menuId != "522") {
                mTitles.add(item.newsTitle!!)
            } else {
                mTitles.add("")
            }

            // If picNum is "0" the slot is empty; otherwise the first URL is used, and a null
            // picUrlList throws.
            if (item.picNum != "0") {
                mImages.add(item.picUrlList!![0])
            } else {
                mImages.add("")
            }
        }
        // Each item adds to both lists, so this fails only when mBannerData is empty; the banner
        // is then left unset.
        if (mTitles.isNotEmpty() && mImages.isNotEmpty()) {

            holder.itemView.mBannerView
                .bindData(mTitles, mImages)
                .setIndicatorType(IndicatorType.RIGHT_NUMBER)
                .setImageAspectRatio(mRatio)
                .setIsShowNumberIndicator(mBannerData[0].menuId != "522" && mImages.size > 1)
                .setBannerTitleTextSize(18)
                .setTitleLines(1)
                .autoPlay()
                .setIndicatorColor(selectedColor = R.color.tabIndicateColor)
                .setItemOnClickListener {
                    mBannerItemListener.invoke(mBannerData[it])
                }
                .setPageChangeListener {
                    if (mBannerData[it].sourceFlag == "1") {
                        holder.itemView.newsMark.visibility = View.VISIBLE
                    } else {
                        holder.itemView.newsMark.visibility = View.GONE
                    }
                }
                .start()

            // A view that is bound again already has the image view at index 1, so the image is
            // added only once per banner view.
            if (holder.itemView.mBannerView.getChildAt(1) !is AppCompatImageView) {

                val iv = AppCompatImageView(holder.itemView.context)
                iv.setBackgroundResource(R.mipmap.banner_title_bg)
                iv.id = mImageViewId
                mBgImage = iv
                holder.itemView.mBannerView.addView(iv, 1)
                // 设置ConstraintLayout的位置属性
                val constrainSet = ConstraintSet()
                constrainSet.clone(holder.itemView.mBannerView)
                // A width of 0 with both sides tied to the parent makes the background stretch
                // across the full width.
                constrainSet.constrainWidth(iv.id, 0)
                constrainSet.connect(iv.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constrainSet.connect(iv.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constrainSet.connect(iv.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constrainSet.applyTo(holder.itemView.mBannerView)
            }

            // Sets the mark for the first item before any page-change callback has run.
            if (mBannerData[0].sourceFlag == "1") {
                holder.itemView.newsMark.visibility = View.VISIBLE
            } else {
                holder.itemView.newsMark.visibility = View.GONE
            }
        }

    }

    override fun getItemViewTypeId(position: Int) = R.layout.adapter_banner
}
