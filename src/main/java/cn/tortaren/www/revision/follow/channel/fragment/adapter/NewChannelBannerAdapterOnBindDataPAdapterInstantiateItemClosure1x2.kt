/*
 * A page's listener reads the news index from a shared AtomicReference at tap time, so it opens
 * whatever index that reference holds then. A null or out-of-range index throws.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import android.view.View

import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.anko.startActivity

/**
 * A tap on a banner page opens its news.
 */
internal class NewChannelBannerAdapterOnBindDataPAdapterInstantiateItemClosure1x2(private val pagerAdapter: NewChannelBannerAdapterOnBindDataPAdapterClosure,
                                                                                   private val realPosition: AtomicReference<Int?>) : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity<NewsDetailActivity>("newsData" to pagerAdapter.adapter.mData!![realPosition.get()!!])
    }
}
