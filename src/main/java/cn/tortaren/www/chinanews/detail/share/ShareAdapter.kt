/*
 * Shows a list of drawable resource ids as share images: contentViewHolderCreator wraps each row
 * in a ShareViewHolder, and setUpData loads that row's drawable into its image view.
 */
package cn.tortaren.www.chinanews.detail.share

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R

import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.adapter.holder.BannerHolder

class ShareAdapter(
		bannerData: List<Any>?,
		newsData: List<Int>)
	: XAdapter<Int>(bannerData, newsData, false) {

	override
	fun bannerViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
		TODO("not implemented")
	}

	override
	fun contentViewHolderCreator(itemView: View): RecyclerView.ViewHolder {
		return ShareViewHolder(itemView)
	}

	override
	fun setUpContentUI(): View {
		TODO("not implemented")
	}

	override
	fun <T> changeBannerSize(holder: BannerHolder<T>) {

	}

	override
	/**
	 * Only ShareViewHolder rows are filled; t must be an Int drawable resource id, or the cast
	 * throws.
	 */
	fun <T> setUpData(holder: RecyclerView.ViewHolder, t: T) {
		if (holder is ShareViewHolder) {
            val shareImage = t as Int
			holder.shareImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, shareImage))
		}
	}

	override
	/**
	 * Every position maps to the d_share_view layout, so all content rows share one view type.
	 */
	fun validateItemViewType(position: Int): Int {
		return R.layout.d_share_view
	}

	private inner class ShareViewHolder(itemView: View?): RecyclerView.ViewHolder(itemView) {
        /**
         * Found on first access only, then reused on each later bind of this holder.
         */
        val shareImage: AppCompatImageView by lazy {
            itemView!!.findViewById<View>(R.id.share_image) as AppCompatImageView
        }
	}
}
