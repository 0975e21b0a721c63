/*
 * Hosts one web page in a WebView and adds the app's user identity to it. onCreate reads the
 * webUrl and webName extras, sets up the toolbar and WebView, and loads the URL with the UUID and
 * userkey appended. MyWebViewClient rewrites each in-page navigation, and onPageFinished reads
 * share data and the login requirement from the page URL into fields that shareNews uses later.
 * MyWebChromeClient handles progress, full-screen video and file choosing, whose result comes back
 * through onActivityResult with request code 2. The UserLogin bridge and request code 1 connect
 * the page to LoginActivity.
 */
package cn.tortaren.www.chinanews.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.util.MediaUtility
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.base.Utils
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.umeng.umeng4aplus.ext.Umeng4Aplus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLDecoder
import kotlinx.android.synthetic.main.activity_web.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.webName
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.syncCookie
import www.tortaren.cn.oslibrary.ShareCallback

class WebActivity : CriUiActivity(), ShareCallback {

    /**
     * Share link, image, share title and login flag below are filled by onPageFinished from the
     * current page's query string and are read by shareNews and shareSuccess.
     */
    private var shareUrl: String? = null
    private var imgUrl: String? = null
    private var shareTitle: String? = null
    /**
     * Set to the fixed campaign text when a campaign link is followed, and cleared on any other
     * in-page link; when set, shareNews uses it as the share text instead of shareTitle.
     */
    private var siteTitle: String? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Pending file-chooser callbacks, one per WebView API style; onActivityResult answers
     * whichever is set and then clears both.
     */
    private var mSingleFileCallback: ValueCallback<Uri>? = null
    private var mMultiFileCallback: ValueCallback<Array<Uri>>? = null

    private val shareParameter by lazy(WebActivityShareParameterProvider)
    private val shareDialog by lazy { BottomSheetDialog(this@WebActivity) }
    /**
     * Drawable ids for the share grid; the adapter and the click handler index the same list by
     * position, so the two always agree.
     */
    private val shareMedias by lazy(WebActivityShareMediasProvider)
    private val adapter by lazy { ShareAdapter(shareMedias) }

    /**
     * Read from the page URL's isMustLogin parameter in onPageFinished; while true, in-page links
     * are followed only for a logged-in user.
     */
    var isMustLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        toolBar.title = ""
        // Default toolbar color; the branch below sets the final colors for each language and
        // theme case.
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener { finish() }
        val appLanguage = mAppLanguage.toLowerCase()
        // Chinese UI with no custom theme gets a white bar with black title and back arrow; every
        // other case uses the theme's toolbar color with white content.
        if (appLanguage == "zh" && !ThemeUtil.isOpenTheme()) {
            ThemeUtil.changeStatusBarColor(this, Color.WHITE)
            Utils().setStatusTestColor(this)
            toolBar.setNavigationIcon(R.drawable.arrow_black)
            titleView.setTextColor(Color.BLACK)
            appBarView.setBackgroundColor(Color.WHITE)
        } else {
            titleView.setTextColor(Color.WHITE)
            toolBar.setNavigationIcon(R.drawable.arrow_white)
            appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        }

        // Kept as the page title; onPageFinished and shareNews compare it with the stored webName
        // to decide whether the page supplies its own share data.
        titleView.text = intent.getStringExtra("webName")

        val settings = webView.settings
        val ua = settings.userAgentString
        // Adds a ChinaNews marker to the default user agent, so the page can tell it is running
        // inside the app.
        settings.userAgentString = "$ua  ChinaNews"
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.savePassword = false
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        // Fixes text scaling at 100% so the system font size setting does not change the page
        // layout.
        settings.textZoom = 100
        settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // Remote WebView debugging follows the build: it is on only when the app is debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        // Exposes UserLogin to page scripts under the name UserLogin, so JavaScript can call
        // UserLogin.userLogin().
        webView.addJavascriptInterface(UserLogin(), "UserLogin")
        // Writes the userkey cookie for the target URL before the first load, so the first request
        // already carries it.
        syncCookie(this, intent.getStringExtra("webUrl"), "userkey=" + openId)
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = MyWebChromeClient()
        if (intent.getStringExtra("webUrl").contains("?")) {
            webView.loadUrl(intent.getStringExtra("webUrl") + "&UUID=" + ChinaNewsApp.mInstance.applicationInfo.uid.toString() + "&userkey=" + openId)
        } else {
            webView.loadUrl(intent.getStringExtra("webUrl") + "?UUID=" + ChinaNewsApp.mInstance.applicationInfo.uid.toString() + "&userkey=" + openId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts an analytics page view tagged with the current title; onPause sets the same
        // property and ends the view, so the two calls bracket each visible period.
        val params = mutableMapOf<String, String>()
        params["title"] = titleView.text.toString()
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", params.toMap())
    }

    override fun onPause() {
        super.onPause()
        val params = mutableMapOf<String, String>()
        params["title"] = titleView.text.toString()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", params.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_web, menu!!)
        return true
    }

    /**
     * Only the share item is handled. The method returns false for every item, including share.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.share -> openShareDialog()
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    inner class MyWebViewClient : WebViewClient() {
        // Store and download links open externally; other links reload with the user parameters appended
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Older WebView entry point. Every navigation gets userId, UUID and userkey appended.
            // The builder adds parameters without removing existing ones, so following a link that
            // already carries them adds a second copy.
            val uri = Uri.parse(url!!)
            val b = uri.buildUpon()
            b.appendQueryParameter("userId", www.tortaren.cn.library.language.userId)
            b.appendQueryParameter("UUID", ChinaNewsApp.mInstance.applicationInfo.uid.toString())
            b.appendQueryParameter("userkey", openId)
            b.build()
            var newUrl = b.toString()
            // Any link matching this fixed list, or any URL containing ".apk", is handed to the
            // system with ACTION_VIEW so a store or download app opens it, and the WebView stays
            // on the current page.
            if (newUrl.contains("http://a.app.qq.com/o/simple.jsp") or newUrl.contains(".apk") or
                newUrl.contains("https://common.ofo.so/newdist/?MouthCardPage&channel=33847_1504061195786&type=2&duringType=1&subType=62544495") or
                newUrl.contains("http://shouji.baidu.com/software/22396092.html") or
                newUrl.contains("http://zhushou.360.cn/detail/index/soft_id/2898647?recrefer=SE_D_fm93") or
                newUrl.contains("http://shouji.baidu.com/software/22532859.html")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
                startActivity(intent)
            } else {
                // When the page requires login and the user is not logged in, LoginActivity opens
                // and the link is not loaded.
                if (isMustLogin) {
                    if (isLogin) {
                        // Campaign links get fixed share parameters (image, title, url,
                        // share=true) added to the same builder. onPageFinished later reads these
                        // back from the loaded URL as the share fields, and siteTitle provides the
                        // share text.
                        if (newUrl.contains("http://campaign.example/")) {
                            b.appendQueryParameter("imgurl", "http://campaign.example/img/share-he.png")
                            b.appendQueryParameter("title", "合写未来")
                            b.appendQueryParameter("url", "http://campaign.example")
                            b.appendQueryParameter("share", "true")
                            b.build()
                            newUrl = b.toString()
                            siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                            webView.loadUrl(newUrl)
                        } else {
                            siteTitle = null
                            webView.loadUrl(newUrl)
                        }
                    } else {
                        startActivity<LoginActivity>()
                    }
                } else {
                    if (newUrl.contains("http://campaign.example/")) {
                        b.appendQueryParameter("imgurl", "http://campaign.example/img/share-he.png")
                        b.appendQueryParameter("title", "合写未来")
                        b.appendQueryParameter("url", "http://campaign.example")
                        b.appendQueryParameter("share", "true")
                        b.build()
                        newUrl = b.toString()
                        siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                        webView.loadUrl(newUrl)
                    } else {
                        siteTitle = null
                        webView.loadUrl(newUrl)
                    }
                }
            }
            // Returning true means the WebView never loads the original request itself; every load
            // it does make is the loadUrl with the rewritten URL above.
            return true
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = Uri.parse(request!!.url.toString())
            val b = uri.buildUpon()
            b.appendQueryParameter("userId", www.tortaren.cn.library.language.userId)
            b.appendQueryParameter("UUID", ChinaNewsApp.mInstance.applicationInfo.uid.toString())
            b.appendQueryParameter("userkey", openId)
            b.build()
            var newUrl = b.toString()
            if (newUrl.contains("http://a.app.qq.com/o/simple.jsp") or newUrl.contains(".apk") or
                newUrl.contains("https://common.ofo.so/newdist/?MouthCardPage&channel=33847_1504061195786&type=2&duringType=1&subType=62544495") or
                newUrl.contains("http://shouji.baidu.com/software/22396092.html") or
                newUrl.contains("http://zhushou.360.cn/detail/index/soft_id/2898647?recrefer=SE_D_fm93") or
                newUrl.contains("http://shouji.baidu.com/software/22532859.html")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
                startActivity(intent)
            } else {
                if (isMustLogin) {
                    if (isLogin) {
                        if (newUrl.contains("http://campaign.example/")) {
                            b.appendQueryParameter("imgurl", "http://campaign.example/img/share-he.png")
                            b.appendQueryParameter("title", "合写未来")
                            b.appendQueryParameter("url", "http://campaign.example")
                            b.appendQueryParameter("share", "true")
                            b.build()
                            newUrl = b.toString()
                            siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                            webView.loadUrl(newUrl)
                        } else {
                            siteTitle = null
                            webView.loadUrl(newUrl)
                        }
                    } else {
                        startActivity<LoginActivity>()
                    }
                } else {
                    if (newUrl.contains("http://campaign.example/")) {
                        b.appendQueryParameter("imgurl", "http://campaign.example/img/share-he.png")
                        b.appendQueryParameter("title", "合写未来")
                        b.appendQueryParameter("url", "http://campaign.example")
                        b.appendQueryParameter("share", "true")
                        b.build()
                        newUrl = b.toString()
                        siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                        webView.loadUrl(newUrl)
                    } else {
                        siteTitle = null
                        webView.loadUrl(newUrl)
                    }
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Share data and the login flag are taken from the URL only for pages opened with the
            // stored webName. The whole URL is percent-decoded before it is parsed, so the title,
            // url and imgurl values come back readable.
            if (titleView.text == webName) {
                val parse = Uri.parse(URLDecoder.decode(webView.url))
                parse.getBooleanQueryParameter("share", false)
                shareTitle = parse.getQueryParameter("title")
                shareUrl = parse.getQueryParameter("url")
                imgUrl = parse.getQueryParameter("imgurl")
                // Defaults to false when the parameter is absent, so each finished page resets the
                // login requirement unless its URL asks for it.
                isMustLogin = parse.getBooleanQueryParameter("isMustLogin", false)
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is hidden only at exactly 100; any lower value shows it and updates its
            // position.
            if (newProgress == 100) {
                progress.visibility = View.GONE
            } else {
                progress.visibility = View.VISIBLE
                progress.progress = newProgress
            }
        }

        /**
         * Stores the multi-file callback and opens the gallery with request code 2; returning true
         * tells the WebView the app will answer the callback.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            mMultiFileCallback = filePathCallback
            openGallery()
            return true
        }

        // File chooser entry point used by older WebView versions
        override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String, capture: String) {
            mSingleFileCallback = uploadFile
            openGallery()
        }

        /**
         * An empty full-size frame is shown while video loads, so no default loading indicator
         * appears.
         */
        override fun getVideoLoadingProgressView(): View {
            val frameLayout = FrameLayout(this@WebActivity)
            frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return frameLayout
        }

        /**
         * The WebView hands over its full-screen video view. The page and toolbar are hidden, the
         * video view goes into videoContainer, and the callback is kept so onHideCustomView can
         * report when the view leaves.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            fullScreen()
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.GONE
            view!!.setBackgroundColor(0xFFFFFFFF.toInt())
            videoContainer.visibility = View.VISIBLE
            videoContainer.addView(view)
            webView.visibility = View.GONE
            customViewCallback = callback
        }

        /**
         * Reverses onShowCustomView: it clears full screen, shows the page again, empties the
         * container, and then tells the WebView the custom view is gone.
         */
        override fun onHideCustomView() {
            fullScreen()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            appBarView.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
            videoContainer.visibility = View.GONE
            videoContainer.removeAllViews()
            if (customViewCallback != null) {
                customViewCallback!!.onCustomViewHidden()
            }
        }
    }

    /**
     * Flips orientation relative to the current one: portrait becomes landscape and anything else
     * becomes portrait. Showing and then hiding video therefore rotates the screen and back again.
     */
    private fun fullScreen() {
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Gallery result for the file chooser. A chosen content URI is turned into a file path by
        // MediaUtility and passed on as a file URI. A cancel or empty result answers null, so the
        // page is still told the chooser closed.
        if (requestCode == 2) {
            if (mSingleFileCallback != null) {
                var result: Uri? = null
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.data
                }
                if (result != null) {
                    val imgPath = MediaUtility.getPath(applicationContext, result)
                    val uri = Uri.fromFile(File(imgPath))
                    mSingleFileCallback!!.onReceiveValue(uri)
                } else {
                    mSingleFileCallback!!.onReceiveValue(null)
                }
            }
            if (mMultiFileCallback != null) {
                var result: Uri? = null
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.data
                }
                if (result != null) {
                    val imgPath = MediaUtility.getPath(applicationContext, result)
                    val uri = Uri.fromFile(File(imgPath))
                    mMultiFileCallback!!.onReceiveValue(arrayOf(uri))
                } else {
                    mMultiFileCallback!!.onReceiveValue(null)
                }
            }
            // Both callbacks are cleared after each result, so a later chooser never receives this
            // answer a second time.
            mSingleFileCallback = null
            mMultiFileCallback = null
        } else if (requestCode == 1) {
            if (resultCode == 1) {
                webView.evaluateJavascript("getUrlParameter(\"" + www.tortaren.cn.library.language.userId + "\")", ValueCallback<String> { })
            }
        }
    }

    /**
     * Image-only GET_CONTENT request; request code 2 sends its result to the file-chooser branch
     * of onActivityResult.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, 2)
    }

    /**
     * Each call inflates a fresh sheet layout and sets it as the content of the same lazily
     * created dialog, then attaches the shared adapter in a four-column grid.
     */
    private fun openShareDialog() {
        val dialogView = View.inflate(this@WebActivity, R.layout.share_view, null)
        shareDialog.setContentView(dialogView)
        val shareRv = dialogView.findViewById<RecyclerView>(R.id.share_rv)
        val btnCancel = dialogView.findViewById<TextView>(R.id.cancelView)
        val lineView = dialogView.findViewById<View>(R.id.lineView)
        lineView.visibility = View.GONE
        btnCancel.setOnClickListener {
            shareDialog.dismiss()
        }
        if (shareRv.layoutManager == null) {
            shareRv.layoutManager = GridLayoutManager(this@WebActivity, 4)
        }
        shareRv.adapter = adapter
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var mPlatform = ""
                var msp: Platform.ShareParams? = null
                // The tapped drawable id picks both the ShareParams object and the platform name.
                // Facebook and Twitter use their own ShareParams subclasses, and both WeChat
                // targets are set to share a web page.
                when (shareMedias[position]) {
                    R.mipmap.circle -> {
                        msp = Platform.ShareParams()
                        mPlatform = WechatMoments.NAME
                        msp?.shareType = Platform.SHARE_WEBPAGE
                    }
                    R.mipmap.copy_hink -> {
                        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip = ClipData.newPlainText("hink", webView.url)
                        toast(getString(R.string.success))
                        return
                    }
                    R.mipmap.facebook -> {
                        msp = Facebook.ShareParams()
                        mPlatform = Facebook.NAME
                    }
                    R.mipmap.google -> {
                        msp = Platform.ShareParams()
                        mPlatform = GooglePlus.NAME
                    }
                    R.mipmap.qq -> {
                        msp = Platform.ShareParams()
                        mPlatform = QQ.NAME
                    }
                    R.mipmap.sina -> {
                        msp = Platform.ShareParams()
                        mPlatform = SinaWeibo.NAME
                    }
                    R.mipmap.twitter -> {
                        msp = Twitter.ShareParams()
                        mPlatform = Twitter.NAME
                    }
                    R.mipmap.wechat -> {
                        msp = Platform.ShareParams()
                        mPlatform = Wechat.NAME
                        msp?.shareType = Platform.SHARE_WEBPAGE
                    }
                }
                shareNews(msp!!, mPlatform)
            }
        })
        shareDialog.show()
    }

    private fun shareNews(msp: Platform.ShareParams, mPlatform: String) {
        // Three sources of share content, chosen by the webName extra: the special page shares a
        // fixed download page, a page opened with the stored webName shares what onPageFinished
        // read, and any other page shares its webUrl and coverName extras.
        if (intent.getStringExtra("webName") == getString(R.string.special)) {
            msp.title = "3C有你，3C有礼，China系列客户端下载页"
            msp.titleUrl = "http://www.portal.example/download-mobile-one?chinaNewsType=app"
            msp.text = "China系列客户端下载页"
            msp.imageUrl = "http://images.portal.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
            msp.url = "http://www.portal.example/download-mobile-one?chinaNewsType=app"
            msp.site = "ChinaNews"
            msp.siteUrl = "http://www.portal.example/download-mobile-one?chinaNewsType=app"
        } else if (intent.getStringExtra("webName") == webName) {
            if (shareUrl?.startsWith("http") == false) {
                shareUrl = "http:" + shareUrl
            }
            if (imgUrl?.startsWith("http") == false) {
                imgUrl = "http:" + imgUrl
            }
            msp.titleUrl = shareUrl
            msp.url = shareUrl
            msp.siteUrl = shareUrl
            msp.site = shareTitle
            if (siteTitle != null) {
                msp.text = siteTitle
            } else {
                msp.text = shareTitle
            }
            msp.title = shareTitle
            msp.imageUrl = "http://images.portal.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        } else {
            Log.e("---", "  " + intent.getStringExtra("webUrl") + "   " + intent.getStringExtra("coverName") + "  ")
            msp.titleUrl = intent.getStringExtra("webUrl")
            msp.url = intent.getStringExtra("webUrl")
            msp.siteUrl = intent.getStringExtra("webUrl")
            msp.site = intent.getStringExtra("coverName")
            msp.text = intent.getStringExtra("coverName")
            msp.title = intent.getStringExtra("coverName")
            msp.imageUrl = "http://images.portal.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        }
        // The dialog is dismissed after the share is handed off; the result arrives later through
        // shareSuccess, shareCancel or shareFail.
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }

    /**
     * Called from page JavaScript on a WebView background thread; runOnUiThread is needed because
     * the WebView and activity launches must run on the main thread.
     */
    inner class UserLogin {

        @JavascriptInterface
        fun userLogin() {
            runOnUiThread {
                // A logged-in user's userId is sent straight to the page; otherwise LoginActivity
                // opens with request code 1, and onActivityResult sends the userId when login
                // returns result code 1.
                if (isLogin) {
                    webView.evaluateJavascript("getUrlParameter(\"" + www.tortaren.cn.library.language.userId + "\")", ValueCallback<String> { })
                } else {
                    startActivityForResult<LoginActivity>(1)
                }
            }
        }
    }

    override fun goToShare(mShareParams: Platform.ShareParams, mPlatformName: String) {
        super.goToShare(mShareParams, mPlatformName)
    }

    override fun shareCancel(mPlatformName: String) {

    }

    /**
     * Reports a finished share to the server with the platform name and the best-known URL: the
     * scraped shareUrl, then the webUrl extra, then an empty string. The request runs on the IO
     * scheduler, and its result and any error are ignored.
     */
    override fun shareSuccess(mPlatformName: String) {
        toast(getString(R.string.success))
        shareParameter.share_to = mPlatformName
        shareParameter.share_url = shareUrl ?: intent.getStringExtra("webUrl") ?: ""
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).setShare(shareParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { }, { })
    }

    override fun shareFail(platform: Platform?, errorCode: Int, throwable: Throwable?) {
        throwable!!.printStackTrace()
    }

    override fun useUiModel(): Boolean {
        return false
    }

    /**
     * Layout for this screen; the synthetic view references used above, such as webView, toolBar
     * and videoContainer, come from this layout.
     */
    override fun designUiWithXml(): Int {
        return R.layout.activity_web
    }
}
