/*
 * Interface exposing a WebView from the com.tencent.smtt SDK, plus a News item.
 */
package cn.tortaren.www.chinanews.detail.fragment.view

import cn.tortaren.www.chinanews.tabs.fragment.model.News
import com.tencent.smtt.sdk.WebView

interface ContentView {
    val webView: WebView

    val newsData: News
}
