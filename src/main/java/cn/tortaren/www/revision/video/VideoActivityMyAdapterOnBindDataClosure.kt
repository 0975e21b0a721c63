/*
 * Opens a news detail screen for the tapped item with request code 1, passing a News built from
 * the item's id, url and title with an empty newsType. When the lowercased mAppLanguage equals
 * "zh" it opens NewsDetailActivity, otherwise OtherNewsDetailActivity. For example, "ZH" becomes
 * "zh" and takes the first branch, and language always carries the lowercased code.
 */
package cn.tortaren.www.revision.video

import android.view.View

import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.newsDetail.otherLanguage.OtherNewsDetailActivity

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.mAppLanguage

class VideoActivityMyAdapterOnBindDataClosure(val adapter: VideoActivity.MyAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mAppLanguage.toLowerCase() == "zh") {
            adapter.activity.startActivityForResult<NewsDetailActivity>(1, "newsData" to News(newsType = "", id = adapter.data[position].id, newsHttp = adapter.data[position].url, newsTitle = adapter.data[position].title, language = mAppLanguage.toLowerCase()))
        } else {
            adapter.activity.startActivityForResult<OtherNewsDetailActivity>(1, "newsData" to News(newsType = "", id = adapter.data[position].id, newsHttp = adapter.data[position].url, newsTitle = adapter.data[position].title, language = mAppLanguage.toLowerCase()))
        }
    }
}
