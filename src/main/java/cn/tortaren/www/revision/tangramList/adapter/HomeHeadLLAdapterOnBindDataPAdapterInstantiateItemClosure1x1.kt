/*
 * Click handler that opens the news detail screen for one header entry.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.view.View

import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import java.util.concurrent.atomic.AtomicReference

import org.jetbrains.anko.startActivity

class HomeHeadLLAdapterOnBindDataPAdapterInstantiateItemClosure1x1(val pagerAdapter: HomeHeadLLAdapterOnBindDataPAdapterClosure, val newPosition: AtomicReference<Int?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Reads the index at click time; a null index or null data throws, and the entry goes
        // under the "newsData" extra.
        pagerAdapter.holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to pagerAdapter.adapter.mData!!.returnEntrie!![newPosition.get()!!])
    }
}
