/*
 * Shows a web page in a WebView, taking its address from the intent's "url" extra and its layout
 * from the "menuId" extra. onCreate sets up the toolbar, hides the bottom bar, sign-in and more
 * views, then configures and loads the WebView. MyWebClient decides where tapped links open, and
 * MyWebChromeClient swaps the WebView for videoContainer while a video plays full screen.
 * customViewCallback is the state shared by those two video steps: it is stored on show and
 * notified on hide. The WebView's lifecycle follows the activity through onResume, onPause and
 * onDestroy.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil

import kotlinx.android.synthetic.main.activity_news_detail.*

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class OutNewsDetailActivity : CriUiActivity() {

    override fun designUiWithXml(): Int {
        // A menuId of exactly "200" picks the in-China layout; any other value, including a
        // missing extra, falls back to the standard detail layout.
        return if (intent.getStringExtra("menuId") == "200") {
            R.layout.activity_inchina_news_detail
        } else {
            R.layout.activity_news_detail
        }
    }

    /**
     * A dark status bar is used only when the ThemeUtil theme is off and the app language is "zh";
     * every other combination gives false.
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    override fun useUiModel() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        toolBar.title = ""
        // The toolbar color is themed only for the standard layout, using the same "200" test as
        // designUiWithXml so both choices agree.
        if (intent.getStringExtra("menuId") != "200") {
            ThemeUtil.changeToolBarColor(this, appBarView, toolBar, null)
        }
        setSupportActionBar(toolBar)
        // 左上角ToolBar
        toolBar.setNavigationOnClickListener { finish() }

        bottom_layout.visibility = View.GONE
        tv_signin.visibility = View.GONE
        tv_more.visibility = View.GONE

        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = webView.settings
        webSettings.useWideViewPort = true
        val oldStr = webSettings.userAgentString
        // The page sees the default agent followed by two spaces and ChinaNews.
        val newStr = oldStr + "  ChinaNews"
        webSettings.userAgentString = newStr
        // Together with useWideViewPort, the page is first shown zoomed out to fit the screen
        // width.
        webSettings.loadWithOverviewMode = true
        //设置用户操作web缩放
        webSettings.setSupportZoom(true)
        // Pinch zoom works while displayZoomControls below hides the on-screen zoom buttons.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.savePassword = false
        //不能访问本地文件
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Every load goes to the network instead of the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        //去掉滚动条
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")

        webView.webViewClient = MyWebClient()
        //设置支持Video
        webView.webChromeClient = MyWebChromeClient()
        // Page scripts reach the OpenMap methods through the name mapStates.
        webView.addJavascriptInterface(OpenMap(), "mapStates")
        webView.loadUrl(intent.getStringExtra("url"))
    }

    private inner class MyWebClient : WebViewClient() {
        /**
         * Older string-based callback: a URL containing "?flag=chinanews_out" is handed to another
         * app through an ACTION_VIEW intent, and any other URL is loaded in this WebView.
         * Returning true tells the WebView not to load it a second time itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // 带外部标记的链接交给系统打开，其余在当前WebView加载
            if (url!!.contains("?flag=chinanews_out")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                view!!.loadUrl(url)
            }
            return true
        }

        /**
         * Request-based variant used by newer WebViews; it hands the request's URL to the
         * string-based callback so both follow the same rules.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return shouldOverrideUrlLoading(view, request?.url?.toString())
        }
    }

    inner class OpenMap {
        @JavascriptInterface
        fun openMap() {
        }
        @JavascriptInterface
        fun closeMap() {

        }
    }

    //视频播放用
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    // Web Video
    private inner class MyWebChromeClient : WebChromeClient() {
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(this@OutNewsDetailActivity)
            frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return frameLayout
        }

        /**
         * Hides the toolbar and WebView before adding the video view to videoContainer. It keeps
         * the callback so onHideCustomView can tell the player that full screen has ended.
         */
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            fullScreen()
            toolBar.visibility = View.GONE
            webView.visibility = View.GONE
            videoContainer.visibility = View.VISIBLE
            videoContainer.addView(view)
            customViewCallback = callback
            super.onShowCustomView(view, callback)
        }

        /**
         * Reverses onShowCustomView: it clears the fullscreen flag, flips the orientation back,
         * notifies the stored callback, restores the WebView and empties videoContainer.
         */
        override fun onHideCustomView() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            fullScreen()
            toolBar.visibility = View.VISIBLE
            customViewCallback?.onCustomViewHidden()
            webView.visibility = View.VISIBLE
            videoContainer.removeAllViews()
            videoContainer.visibility = View.GONE
            super.onHideCustomView()
        }
    }

    /**
     * Flips the orientation relative to the current one instead of setting a fixed value. Portrait
     * becomes landscape, and anything else becomes portrait. Because it runs on both show and
     * hide, a video started in portrait turns the screen landscape and turns it back to portrait
     * on exit.
     */
    private fun fullScreen() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        // Resumes the WebView's page processing together with the activity; onPause below pauses
        // it again.
        webView.onResume()
        super.onResume()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        //销毁WebView
        webView.destroy()
        // The WebView is destroyed before super.onDestroy runs and must not be used afterwards.
        super.onDestroy()
    }
}
