/*
 * Click listener bound to one News and its row holder. On click it starts NewsDetailActivity from
 * the row view's context and passes the News under the "newsData" extra key.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.view.View

import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.holder.CriViewHolder

internal class RadioAdapterOnBindDataInlinedForEachLambda1(val news: News, val holder: CriViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.itemView.context.startActivity<NewsDetailActivity>(
            "newsData" to news
        )
    }
}
