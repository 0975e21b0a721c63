/*
 * Opens a web page in a WebView and adds the current userId to its query string. The page address
 * comes from the "http" intent extra. `initWebView` starts the load, then sets up the WebView and
 * its helpers. `MyWebClient` keeps every link inside this WebView. `MyWebChromeClient` swaps the
 * WebView for a page-supplied full-screen view, such as video, and turns it sideways. It keeps
 * that view's callback in `customViewCallback` until the view is hidden again.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil
import kotlinx.android.synthetic.main.activity_empty_news_detail.*

import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class EmptyNewsDetailActivity: CriUiActivity() {

    /**
     * Nullable. `initWebView` asserts it with `!!`, so a missing extra throws there.
     */
    private val newsHttp by lazy { intent.getStringExtra("http") }

    /**
     * Null until `onShowCustomView` stores the page's callback. `onHideCustomView` calls it back
     * to end the custom view.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun useUiModel(): Boolean = false
    override fun designUiWithXml(): Int = R.layout.activity_empty_news_detail

    /**
     * Asks for a dark status bar only when the theme is off and the app language is "zh".
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme && mAppLanguage == "zh"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, null)
        toolBar.title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        initWebView()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    private fun initWebView() {
        when {
            newsHttp!!.contains("?") -> webView.loadUrl("$newsHttp&userId=${www.tortaren.cn.library.language.userId}")
            else -> webView.loadUrl("$newsHttp?userId=${www.tortaren.cn.library.language.userId}")
        }
        webView.apply {
            settings.apply {
                // Keeps the default user agent text and appends the " chinanews" marker after it.
                userAgentString = "$userAgentString  chinanews"
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                // A value of 100 keeps page text at its own size, whatever the system font scale.
                textZoom = 100
                displayZoomControls = false
                javaScriptEnabled = true
                setGeolocationEnabled(true)

                domStorageEnabled = true
                savePassword = false
                allowFileAccess = true
                if (webView.url.startsWith("file:///")) {
                    setTextSize(WebSettings.TextSize.SMALLEST)
                } else {
                    setTextSize(WebSettings.TextSize.NORMAL)
                }
                // File pages may not read other file URLs (next line) or content from any other
                // origin.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Lets some insecure content load inside secure pages on API 21 and above.
                    setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Remote debugging of web contents is turned on only when the app is built
                    // debuggable.
                    WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                }
                // Always loads from the network and never from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // Takes away any JavaScript objects registered under these three names.
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
            webViewClient = MyWebClient()
            webChromeClient = MyWebChromeClient()
            setDownloadListener(object : DownloadListener {
                // Downloads are not saved here. The URL is handed to another app through a
                // browsable ACTION_VIEW intent.
                override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            })
        }
    }

    // Toggles the screen between portrait and landscape.
    private fun fullScreen() {
        // Each call flips the orientation. From portrait it asks for landscape, and from any other
        // orientation it asks for portrait. Show and hide both call it, so a video started in
        // portrait plays in landscape and ends back in portrait.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Both overloads load the URL in this same WebView and return true, so links never leave for
     * an outside browser. The request form is used on API 21 and above, the string form below
     * that.
     */
    private inner class MyWebClient : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request!!.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url)
            return true
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Shows an empty full-size frame while the video buffers.
         */
        override fun getVideoLoadingProgressView(): View {
            return FrameLayout(this@EmptyNewsDetailActivity).apply {
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
        }

        /**
         * Enters full screen, hides the app bar and WebView, and shows the page's view in
         * `videoContainer` on a white background. It keeps the callback for `onHideCustomView`.
         */
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            fullScreen()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.GONE
            view!!.setBackgroundColor(Color.WHITE)
            videoContainer.visibility = View.VISIBLE
            videoContainer.addView(view)
            webView.visibility = View.GONE
            customViewCallback = callback
        }

        /**
         * Undoes each step of `onShowCustomView`. It clears the container before telling the page
         * through the stored callback that the view is gone.
         */
        override fun onHideCustomView() {
            fullScreen()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
            videoContainer.visibility = View.GONE
            videoContainer.removeAllViews()
            if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
        }
    }
}
