/*
 * Shows a News item's page in a Tencent X5 WebView inside a NewsDetailFragment. getInstance stores
 * the news in the arguments, and onViewCreated then loads newsHttp and sets up zoom, caching,
 * JavaScript and geolocation. The cache mode depends on network state. An inner client keeps every
 * link inside this WebView. It hides the parent's first menu item whenever the page is not the
 * article itself. onDestroyView destroys the WebView.
 */
package cn.tortaren.www.chinanews.detail.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.detail.NewsDetailFragment
import cn.tortaren.www.chinanews.detail.fragment.view.ContentView
import cn.tortaren.www.chinanews.tabs.fragment.model.News

import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.utils.supportScreenSize
import www.crionline.cn.crilibrary.utils.validateNetWorkState

/**
 * 新闻 内容 页
 */
class NewsContentFragment : Fragment(), ContentView {

    companion object {
        fun getInstance(news: News): NewsContentFragment {
            val fragment = NewsContentFragment()
            val b = Bundle()
            // Must match the key newsData reads back.
            b.putSerializable("新闻类型", news)
            fragment.arguments = b
            return fragment
        }
    }


    override val newsData: News get() {
        return arguments.getSerializable("新闻类型") as News
    }


    /**
     * Looked up on each access, so it is usable only while the view exists. With no view, the
     * non-null cast fails.
     */
    override val webView: WebView get() {
        return view?.findViewById(R.id.web_view) as WebView
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_news_content, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.loadUrl(newsData.newsHttp)
        webView.isDrawingCacheEnabled = true
        supportScreenSize(CoreApp.instance, webView)
        val webSetting = webView.settings
        // Together with overview mode, this lays the page out at its own width and then zooms out
        // to fit the screen.
        webSetting.useWideViewPort = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(true)
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.allowFileAccess = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.setAppCacheEnabled(true)
        webSetting.javaScriptEnabled = true
        webSetting.setGeolocationEnabled(true)
        webSetting.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        // getDir creates these app-private directories if they are absent.
        webSetting.setAppCachePath(activity.getDir("appcache", Context.MODE_PRIVATE).path)
        webSetting.setGeolocationDatabasePath(activity.getDir("geolocation", Context.MODE_PRIVATE).path)
        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND
        // When validateNetWorkState returns true, caching follows the HTTP headers. Otherwise only
        // cached copies load, so a page that was never cached shows nothing.
        if (validateNetWorkState(context, activity)) {
            webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webSetting.cacheMode = WebSettings.LOAD_CACHE_ONLY
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // A software layer turns off hardware acceleration for this view only.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.webViewClient = client()
        // createInstance must run before getInstance on the next line.
        CookieSyncManager.createInstance(activity)
        CookieSyncManager.getInstance().sync()
    }

    override fun onDestroyView() {
        // Called before super while view is still set, because the webView getter needs it.
        webView.destroy()
        super.onDestroyView()
    }

    /**
     * Inner so it can read newsData and parentFragment.
     */
    private inner class client : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Loads the link in this same WebView, and returning true marks the navigation as
            // handled. Example: when the link equals newsHttp, menu item 0 is shown. Any other
            // link, or a null url, hides it. The parent's m must be non-null and hold at least one
            // item.
            webView.loadUrl(url)
            if (!url.equals(newsData.newsHttp)) {
                (parentFragment as NewsDetailFragment).m!!.getItem(0).setVisible(false)
            } else {
                (parentFragment as NewsDetailFragment).m!!.getItem(0).setVisible(true)
            }
            return true
        }
    }


}
