/*
 * Shows one web page in a WebView, taking its address from the fragment arguments and adding
 * fonts, no_pic and userId query parameters. initWebView sets up the view once the layout exists.
 * It installs a WebViewClient that reroutes links, a WebChromeClient that moves full-screen video
 * into a separate container, and a JavaScript bridge that opens the login screen. After every page
 * load, and when login returns LOGIN_RESULT_CODE, the page's getUrlParameter function is called
 * with userId. goBack and canGoBack let the host drive the page history.
 */
package cn.tortaren.www.chinanews.channel.fragment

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
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.constants.LOGIN_RESULT_CODE
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.web.WebActivity

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.mFantasize
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.isNoImg
import www.crionline.cn.library.mvp.ui.fragment.CriFragment

class ChannelWebFragment : CriFragment() {
    override fun designUiWithXml(): Int = R.layout.fragment_channel_web

    override fun getFragmentTag(): String = "channelWebFragment"

    /**
     * Set by onShowCustomView and invoked by onHideCustomView, which tells the WebView the
     * full-screen view has been removed.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    companion object {
        /**
         * Stores the address under "webUrl", the key initWebView reads through arguments!!. A
         * fragment built without these arguments throws when its view is created.
         */
        fun getFragmentInstance(url: String): ChannelWebFragment {
            val fragment = ChannelWebFragment()
            val bundle = Bundle()
            bundle.putString("webUrl", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initWebView finds the WebView through view!!, so it can only run once the layout has
        // been inflated, which is why it is called here.
        initWebView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one UserLogin.userLogin passes to startActivityForResult. Any
        // other result, such as the user leaving login, leaves the page unchanged.
        if (requestCode == 1 && resultCode == LOGIN_RESULT_CODE) {
            val string = "getUrlParameter(\"${userId}\")"
            view!!.findViewById<WebView>(R.id.webView).evaluateJavascript(string) {}
        }
    }


    fun goBack() {
        view!!.findViewById<WebView>(R.id.webView).goBack()
    }

    fun canGoBack(): Boolean {
        return view!!.findViewById<WebView>(R.id.webView).canGoBack()
    }


    private fun initWebView() {

        val url = arguments!!.getString("webUrl")
        if (url.contains("?")) {
            view!!.findViewById<WebView>(R.id.webView).loadUrl("${arguments!!.getString("webUrl")}&fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${userId}")
        } else {
            view!!.findViewById<WebView>(R.id.webView).loadUrl("${arguments!!.getString("webUrl")}?fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${userId}")
        }

        val settings = view!!.findViewById<WebView>(R.id.webView).settings
        settings.userAgentString = ""
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.savePassword = false
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The flag test is non-zero only when the app is marked debuggable, so remote
            // inspection of web contents is enabled only in that case.
            WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        view!!.findViewById<WebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        view!!.findViewById<WebView>(R.id.webView).isVerticalScrollBarEnabled = false
        view!!.findViewById<WebView>(R.id.webView).removeJavascriptInterface("searchBoxJavaBridge_")
        view!!.findViewById<WebView>(R.id.webView).removeJavascriptInterface("accessibility")
        view!!.findViewById<WebView>(R.id.webView).removeJavascriptInterface("accessibilityTraversal")
        view!!.findViewById<WebView>(R.id.webView).webViewClient = MyWebClient()
        view!!.findViewById<WebView>(R.id.webView).webChromeClient = MyWebChromeClient()

        // Page script reaches this object as UserLogin, so calling UserLogin.userLogin() from the
        // page starts the login flow.
        view!!.findViewById<WebView>(R.id.webView).addJavascriptInterface(UserLogin(), "UserLogin")
    }

    inner class UserLogin {
        @JavascriptInterface
        fun userLogin() {
            startActivityForResult(this@ChannelWebFragment.requireActivity().intentFor<LoginActivity>(), 1)
        }
    }

    /**
     * Toggles relative to the current orientation: portrait turns to landscape, and any other
     * orientation turns to portrait. Both onShowCustomView and onHideCustomView call it, so hiding
     * a video flips the screen back.
     */
    private fun fullScreen() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    inner class JavaScriptObject {
        @JavascriptInterface
        fun setToken(token: String) {
            // Opens the token string as the address of a new WebActivity, with an empty title.
            this@ChannelWebFragment.requireActivity().startActivity<WebActivity>("webUrl" to token, "webName" to "")
        }

        @JavascriptInterface
        fun definedShare(ShareJson: String) {

        }
    }


    private inner class MyWebClient : WebViewClient() {
        val TAG = "ChannelWebFragment"

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            //登录成功后，JS回调接口
            val string = "getUrlParameter(\"${userId}\")"
            // This runs after every finished load, so each page receives the current userId,
            // including pages loaded after a login.
            view!!.evaluateJavascript(string) {}
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request!!.url.toString().contains("?flag=chinanews_out")) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(request.url.toString())))
                return true
            }

            this@ChannelWebFragment.requireActivity().startActivity<WebActivity>("webUrl" to Uri.parse(request.url.toString()).toString(), "webName" to "")
            return true
        }

        /**
         * The older variant treats external links the same way. Every other link is reloaded in
         * this same WebView, with fonts, no_pic and userId appended as in initWebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url!!.contains("?flag=chinanews_out")) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } else {
                if (url.toString().contains("?")) {
                    view!!.loadUrl("$url&fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${userId}")
                } else {
                    view!!.loadUrl("$url?fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${userId}")
                }
            }
            return true
        }
    }


    private inner class MyWebChromeClient() : WebChromeClient() {


        override fun getVideoLoadingProgressView(): View {
            // Returns an empty full-size FrameLayout, which the WebView displays while the video
            // loads.
            val frameLayout = FrameLayout(requireContext())
            frameLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
            return frameLayout
        }

        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            //横屏会会走这个方法
            fullScreen()
            //隐藏状态栏
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Both the system view and its callback are used without a null check, so this assumes
            // the WebView always supplies them.
            view!!.setBackgroundColor(Color.WHITE)
            // Video is shown by swapping containers: videoContainer becomes visible and holds the
            // system view, while the WebView is hidden until onHideCustomView.
            this@ChannelWebFragment.view!!.findViewById<FrameLayout>(R.id.videoContainer).visibility = View.VISIBLE
            this@ChannelWebFragment.view!!.findViewById<FrameLayout>(R.id.videoContainer).addView(view)
            this@ChannelWebFragment.view!!.findViewById<WebView>(R.id.webView).visibility = View.GONE
            customViewCallback = callback
        }

        override fun onHideCustomView() {
            fullScreen()
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // This method has no view parameter, so here view is the fragment's root view, unlike
            // in onShowCustomView.
            view!!.findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
            view!!.findViewById<FrameLayout>(R.id.videoContainer).visibility = View.GONE
            // Removing the child detaches the video view, so the next onShowCustomView starts with
            // an empty container.
            view!!.findViewById<FrameLayout>(R.id.videoContainer).removeAllViews()
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
            }
        }
    }
}
