/*
 * Shows a web page inside a themed toolbar screen, taking the page address from the launching
 * intent's "url" extra. onCreate styles and installs the toolbar, then initWebView loads the
 * address and configures the WebView. MyWebViewClient keeps every followed link inside the same
 * WebView, and download links are passed to another app through a VIEW intent. The system back key
 * first walks back through the WebView's history and closes the screen only when no history is
 * left, while the toolbar's navigation arrow closes it at once.
 */
package cn.tortaren.www.chinanews.personal.shop

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.Toolbar
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.util.ThemeUtil
import kotlinx.android.synthetic.main.activity_shop.*
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class ShopActivity : CriUiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, findViewById(R.id.appBarView) as AppBarLayout,
                findViewById(R.id.toolBar) as Toolbar, findViewById(R.id.tv_toolbar) as TextView)
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {

            // Calling super here skips the onBackPressed override below, so the arrow leaves the
            // screen even when the WebView has pages to go back to.
            super.onBackPressed()
        }
        initWebView()
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Whatever starts this screen must put the page address under the "url" extra; no default
        // address is supplied.
        val intentUlr = intent.getStringExtra("url")
        webView.loadUrl(intentUlr)
        Log.e("--", "" + webView.getUrl())
        val webSetting = webView.settings
        // Keeps the platform's user agent and appends two spaces plus "ChinaNews", so requests
        // carry both parts.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "  ChinaNews")
        webSetting.useWideViewPort = true                                    //将图片调整到合适的大小
        webSetting.loadWithOverviewMode = true                                //缩放至屏幕的大小
        webSetting.setSupportZoom(true)                                      //设置是否支持缩放
        webSetting.builtInZoomControls = true                                 //设置是否显示缩放按钮
        webSetting.textZoom = 100                                         //以百分比调整文本大小
        webSetting.displayZoomControls = false                                 //隐藏默认的缩放按钮
        webSetting.javaScriptEnabled = true                                        //开启与页面的交互
        webSetting.setGeolocationEnabled(true)                               //启用地理定位
        webSetting.domStorageEnabled = true                                        //设置是否开启dom
        webSetting.savePassword = false                                           //不保存密码到本地
        webSetting.allowFileAccess = false                       //不允许访问文件
        webSetting.setAllowFileAccessFromFileURLs(false)    //关闭 file 协议
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE        //不使用缓存
        webView.setHorizontalScrollBarEnabled(false)
        webView.setVerticalScrollBarEnabled(false)
        // Page JavaScript cannot call an interface once it is removed; these three names are ones
        // that some platform WebView versions add by themselves.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        webView.webViewClient = MyWebViewClient()
        // The WebView does not fetch downloads itself; the link goes into an ACTION_VIEW intent
        // with the BROWSABLE category, so an app that can open it, such as a browser, handles the
        // file.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * Both overloads load the requested address into the same view and return true, so a link
     * never opens in an outside app. The String overload serves older API levels, and the
     * WebResourceRequest overload serves Lollipop and later.
     */
    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view!!.loadUrl(url)
            return true
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view!!.loadUrl(request!!.getUrl().toString())
            return true
        }
    }


    /**
     * For example, after following two links, two presses go back to the first page and a third
     * press closes the screen.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The dark status bar is used only when ThemeUtil reports no theme and the app language is
     * exactly "zh".
     */
    override fun darkStateBarEnable(): Boolean {
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun useUiModel() = false

    /**
     * The base class inflates this layout, which provides the toolBar and webView used above.
     */
    override fun designUiWithXml(): Int = R.layout.activity_shop


}
