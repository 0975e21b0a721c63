/*
 * Shows a web page under a toolbar whose navigation button closes the screen. onCreate reads the
 * extras, ties the web view's progress to a progress view and loads url, which subclasses may
 * override to read another extra. Back first walks the web view's history.
 */
package cn.tortaren.www.revision.follow

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

/**
 * Shows a recommended page of the Follow tab's banner: the page of the "detailUrl" extra in a web
 * view, titled with "detailTitle".
 */
open class DetailActivity : CriUiActivity() {

    /**
     * Null when the extra is missing; onCreate then loads an empty string.
     */
    open val url: String?
        get() = intent.getStringExtra("detailUrl")

    override fun designUiWithXml(): Int {
        return R.layout.activity_web
    }

    override fun useUiModel(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.titleView).text = intent.getStringExtra("detailTitle") ?: ""

        val webView = findViewById<WebView>(R.id.webView)
        val progress = findViewById<View>(R.id.progress)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The progress view is hidden only once progress reaches 100.
                progress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        webView.loadUrl(url ?: "")
    }

    override fun onBackPressed() {
        // Found again by id, since onCreate keeps no field for it.
        val webView = findViewById<WebView>(R.id.webView)
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
