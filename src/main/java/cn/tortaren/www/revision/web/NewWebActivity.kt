/*
 * Shows a web page inside the app and connects it to sign-in, analytics, image upload and sharing.
 * The start address comes from the "webUrl" intent extra, and the app's uid and the user's key are
 * appended to it. It loads in a WebView whose client intercepts every link. While the title equals
 * webName, each intercepted link's query parameters set the share fields, the login requirement
 * and whether the share menu item is visible. The share dialog later reads those fields. The
 * chrome client stores the page's file-chooser callback and opens the gallery, and
 * onActivityResult answers that callback.
 */
package cn.tortaren.www.revision.web

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.share.ShareAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.constants.ALBUMS_REQUEST_CODE
import cn.tortaren.www.chinanews.login.LoginActivity
import cn.tortaren.www.chinanews.util.MediaUtility
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.io.File
import java.net.URLDecoder

import kotlinx.android.synthetic.main.activity_web.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.openId
import www.tortaren.cn.library.language.webName
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.syncCookie
import www.tortaren.cn.oslibrary.ShareCallback

/**
 * Hosts the page; the three ShareCallback methods below have empty bodies, so share outcomes get
 * no handling here.
 */
class NewWebActivity : CriUiActivity(), ShareCallback {
    override fun useUiModel(): Boolean {
        return false
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_web
    }

    /**
     * Toolbar share action; null until onCreateOptionsMenu runs. It is hidden on every back step
     * because its visibility comes from the link that loaded the current page.
     */
    var shareItem: MenuItem? = null
    /**
     * Read by the link interceptor. It is set only from a link's "isMustLogin" parameter while the
     * title equals webName; otherwise it keeps its last value across links.
     */
    var isMustLogin = false
    /**
     * Pending answer for the single-file chooser; filled by openFileChooser and cleared in
     * onActivityResult.
     */
    private var mSingleFileCallback: ValueCallback<Uri>? = null
    /**
     * Pending answer for onShowFileChooser, which expects an array of URIs; cleared in
     * onActivityResult as well.
     */
    private var mMultiFileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Overrides the share text when set; the interceptor fills it for campaign links and resets it
     * to null for other links.
     */
    private var siteTitle: String? = null

    private val shareDialog by lazy { BottomSheetDialog(this) }

    /**
     * Drawable ids of the share targets; the click listener maps a position in this list to a
     * platform.
     */
    private val shareMedias: List<Int> by lazy {
        createShareMedias()
    }
    private val adapter by lazy { ShareAdapter(shareMedias) }
    /**
     * Share title, target and image, taken from the last intercepted link's "title", "url" and
     * "imgurl" parameters; null when a parameter is absent.
     */
    private var shareTitle: String? = null
    private var shareUrl: String? = null
    private var imgUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeStatusBarColor(this)
        //toolbar设置
        toolBar.title = ""
        // The theme supplies the colour as a string; Color.parseColor throws
        // IllegalArgumentException if it is not a valid colour.
        appBarView.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.arrow_white)
        // Steps back through the page history first and closes the activity only when there is no
        // history left.
        toolBar.setNavigationOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
                shareItem!!.isVisible = false
            } else {
                finish()
            }
        }
        // The title from the "webName" extra decides, by comparison with webName, whether links
        // drive sharing and login, and which content shareNews builds.
        titleView.text = intent.getStringExtra("webName")

        // Runs after the title is set, because the link interceptor compares against it.
        initWebView()
    }

    /**
     * Opens an analytics page view with the current title; onPause closes it, so the two calls
     * must stay paired.
     */
    override fun onResume() {
        super.onResume()
        val map = mutableMapOf<String, String>()
        map["title"] = titleView.text.toString()
        Umeng4Aplus.pageBegin(this, "page_6_vidset", "spm_url", map.toMap())
    }

    override fun onPause() {
        super.onPause()
        val map = mutableMapOf<String, String>()
        map["title"] = titleView.text.toString()
        Umeng4Aplus.setPageProperty(this, "page_6_vidset", map.toMap())
        Umeng4Aplus.pageEnd(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The share item starts hidden; only a link carrying share=true shows it.
        menuInflater.inflate(R.menu.menu_web, menu!!)
        shareItem = menu.findItem(R.id.share)
        shareItem!!.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.share) {
            openShareDialog()
        }
        // Returning false lets normal menu processing continue after the share dialog is opened.
        return false
    }

    /**
     * The back key mirrors the navigation arrow: history first, then the default behaviour.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            shareItem!!.isVisible = false
        } else {
            super.onBackPressed()
        }
    }

    override fun shareCancel(mPlatformName: String) {
    }

    override fun shareSuccess(mPlatformName: String) {
    }

    override fun shareFail(platform: Platform?, code: Int, t: Throwable?) {
    }

    private fun initWebView() {
        //WebView设置
        webView.settings.userAgentString = webView.settings.userAgentString + "  chinanews"
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.javaScriptEnabled = true
        // The mixed-content setting exists only from API 21; older devices keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.settings.setGeolocationEnabled(true)
        webView.settings.domStorageEnabled = true
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // This static switch enables remote debugging for every WebView in the process, not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(true)
        val webUrl = intent.getStringExtra("webUrl")
        // The cookie carries openId as "userkey" and is synced for the start address before
        // loading, so the first request already includes it.
        val cookie = "userkey=${openId}"
        syncCookie(this@NewWebActivity, webUrl, cookie)
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = MyWebChromeClient()
        // Chooses the separator from the address. For example, with uid 10123 and key k,
        // "page?a=1" becomes "page?a=1&UUID=10123&userkey=k" and "page" becomes
        // "page?UUID=10123&userkey=k".
        if (intent.getStringExtra("webUrl").contains("?")) {
            webView.loadUrl(intent.getStringExtra("webUrl") + "&" + "UUID=${ChinaNewsApp.mInstance.applicationInfo.uid}" + "&userkey=${openId}")
        } else {
            webView.loadUrl(intent.getStringExtra("webUrl") + "?" + "UUID=${ChinaNewsApp.mInstance.applicationInfo.uid}" + "&userkey=${openId}")
        }
    }

    /**
     *
     * requestCode：自定义int型常量，注意不要对同一个Activity设置同一个值，避免匹配不到目标值。\
     * resultCode：RESULT_OK和RESULT_CANCELED,分别代表成功和不成功,我们一般都是通过判断resultCode是否等于Activity.RESULT_OK，来区分数据来源的
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both callbacks get the same selection. A cancelled pick or missing data sends null,
        // which releases the page's chooser. Both fields are then cleared so the next chooser
        // starts clean.
        if (requestCode == ALBUMS_REQUEST_CODE) {
            if (mSingleFileCallback != null) {
                var result: Uri? = null
                if (data != null && resultCode == RESULT_OK) {
                    result = data.data
                }
                if (result != null) {
                    // Resolves the returned content URI to a file path with MediaUtility and turns
                    // it into a file URI for the page.
                    val path = MediaUtility.getPath(applicationContext, result)
                    val uri = Uri.fromFile(File(path))
                    mSingleFileCallback!!.onReceiveValue(uri)
                } else {
                    mSingleFileCallback!!.onReceiveValue(null)
                }
            }

            if (mMultiFileCallback != null) {
                var result: Uri? = null
                if (data != null && resultCode == RESULT_OK) {
                    result = data.data
                }
                if (result != null) {
                    val path = MediaUtility.getPath(applicationContext, result)
                    val uri = Uri.fromFile(File(path))
                    // Only one image can be picked, so it is wrapped in a one-element array.
                    mMultiFileCallback!!.onReceiveValue(arrayOf(uri))
                } else {
                    mMultiFileCallback!!.onReceiveValue(null)
                }
            }

            this@NewWebActivity.mSingleFileCallback = null
            this@NewWebActivity.mMultiFileCallback = null
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Shows the bar with the current percentage and hides it once loading reaches 100.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                progress.visibility = View.GONE
            } else {
                progress.visibility = View.VISIBLE
                progress.progress = newProgress
            }
        }
        /**
         * Single-file upload entry: stores the callback, then opens the gallery; onActivityResult
         * answers it.
         */
        override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String, capture: String) {
            mSingleFileCallback = uploadFile
            openGallery()
        }
        // For Android 5.0+
        override fun onShowFileChooser(webView:WebView?,filePathCallback: ValueCallback<Array<Uri>>?,
                                                fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            // Returning true tells the WebView the request is handled and the callback will be
            // invoked later, from onActivityResult.
            mMultiFileCallback = filePathCallback
            openGallery()
            return true
        }
    }

    /**
     * Offers only image MIME types; the result returns under ALBUMS_REQUEST_CODE.
     */
    private fun openGallery() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = "image/*"
        startActivityForResult(i, ALBUMS_REQUEST_CODE)
    }


    inner class MyWebViewClient : WebViewClient() {
        /**
         * Overload that takes the link as a string; its rules match the WebResourceRequest
         * overload below.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url!!
            // The link is URL-decoded before its parameters are read. For example,
            // "...?share=true&title=T&url=U" shows the share item, sets shareTitle to T and
            // shareUrl to U, and a missing "isMustLogin" leaves login optional.
            if (titleView.text == webName) {
                val uri = Uri.parse(URLDecoder.decode(url))
                val share = uri.getBooleanQueryParameter("share", false)
                shareTitle = uri.getQueryParameter("title")
                shareUrl = uri.getQueryParameter("url")
                imgUrl = uri.getQueryParameter("imgurl")
                isMustLogin = uri.getBooleanQueryParameter("isMustLogin", false)
                shareItem!!.isVisible = share
            }
            // Download and store links are handed to another app through ACTION_VIEW instead of
            // loading in the page.
            if (url.contains("http://a.app.qq.com/o/simple.jsp") or
                    url.contains(".apk") or
                    url.contains("https://common.ofo.so/newdist/?MouthCardPage&channel=33847_1504061195786&type=2&duringType=1&subType=62544495") or
                    url.contains("http://shouji.baidu.com/software/22396092.html") or
                    url.contains("http://zhushou.360.cn/detail/index/soft_id/2898647?recrefer=SE_D_fm93") or
                    url.contains("http://shouji.baidu.com/software/22532859.html")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                // When login is required and the user is signed out, LoginActivity opens and the
                // link is not loaded; the current page stays.
                if (isMustLogin) {
                    if (isLogin) {
                        // Campaign links get share parameters plus userId appended and set
                        // siteTitle, so a later share uses that text.
                        if (url.toString().contains("http://campaign.example/")) {
                            val mUrl = url + (if (url.contains("?")) "&" else "?") + "imgurl=http://campaign.example/img/share-he.png&title=合写未来&url=http://campaign.example&share=true&userId=${www.tortaren.cn.library.language.userId}"
                            webView.loadUrl(mUrl)
                            siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                        } else {
                            // Other links get userId with the right separator, e.g. "/a?x=1"
                            // becomes "/a?x=1&userId=7" and "/a" becomes "/a?userId=7".
                            if (url.contains("?")) {
                                webView.loadUrl(url + "&" + "userId=${www.tortaren.cn.library.language.userId}")
                            } else {
                                webView.loadUrl("$url?" + "userId=${www.tortaren.cn.library.language.userId}")
                            }
                            siteTitle = null
                        }
                    } else {
                        // Once sign-in finishes, the user has to tap the link again, because
                        // nothing reloads it.
                        startActivity<LoginActivity>()
                    }
                } else {
                    // Same campaign and userId handling as above, for links that need no login.
                    if (url.toString().contains("http://campaign.example/")) {
                        val mUrl = url + (if (url.contains("?")) "&" else "?") + "imgurl=http://campaign.example/img/share-he.png&title=合写未来&url=http://campaign.example&share=true&userId=${www.tortaren.cn.library.language.userId}"
                        webView.loadUrl(mUrl)
                        siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                    } else {
                        if (url.contains("?")) {
                            webView.loadUrl(url + "&" + "userId=${www.tortaren.cn.library.language.userId}")
                        } else {
                            webView.loadUrl("$url?" + "userId=${www.tortaren.cn.library.language.userId}")
                        }
                        siteTitle = null
                    }
                }
            }
            // Always true: the WebView never follows the link itself, and each branch loads an
            // adjusted address, hands off, or opens login.
            return true
        }

        /**
         * 拦截H5所有的链接
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Same rules as the string overload, with the link read from the request.
            val url = request!!.url.toString()
            if (titleView.text == webName) {
                val uri = Uri.parse(URLDecoder.decode(url))
                val share = uri.getBooleanQueryParameter("share", false)
                shareTitle = uri.getQueryParameter("title")
                shareUrl = uri.getQueryParameter("url")
                imgUrl = uri.getQueryParameter("imgurl")
                shareItem!!.isVisible = share
                isMustLogin = uri.getBooleanQueryParameter("isMustLogin", false)
            }
            val toString = request.url.toString()
            if (toString.contains("http://a.app.qq.com/o/simple.jsp") or
                    toString.contains(".apk") or
                    toString.contains("https://common.ofo.so/newdist/?MouthCardPage&channel=33847_1504061195786&type=2&duringType=1&subType=62544495") or
                    toString.contains("http://shouji.baidu.com/software/22396092.html") or
                    toString.contains("http://zhushou.360.cn/detail/index/soft_id/2898647?recrefer=SE_D_fm93") or
                    toString.contains("http://shouji.baidu.com/software/22532859.html")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                if (isMustLogin) {
                    if (isLogin) {
                        if (toString.contains("http://campaign.example/")) {
                            // Campaign handling identical to the string overload, built from the
                            // request's address.
                            val mUrl = request.url.toString() + (if (request.url.toString().contains("?")) "&" else "?") + "imgurl=http://campaign.example/img/share-he.png&title=合写未来&url=http://campaign.example&share=true&userId=${www.tortaren.cn.library.language.userId}"
                            webView.loadUrl(mUrl)
                            siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                        } else {
                            if (toString.contains("?")) {
                                webView.loadUrl(url + "&" + "userId=${www.tortaren.cn.library.language.userId}")
                            } else {
                                webView.loadUrl("$url?" + "userId=${www.tortaren.cn.library.language.userId}")
                            }
                            siteTitle = null
                        }
                    } else {
                        startActivity<LoginActivity>()
                    }
                } else {
                    if (toString.contains("http://campaign.example/")) {
                        val mUrl = request.url.toString() + (if (request.url.toString().contains("?")) "&" else "?") + "imgurl=http://campaign.example/img/share-he.png&title=合写未来&url=http://campaign.example&share=true&userId=${www.tortaren.cn.library.language.userId}"
                        webView.loadUrl(mUrl)
                        siteTitle = "6笔写“合”字，谁跟你最像？在页面下方的田字格中写下“合”字，分享到朋友圈，邀请好友共同参与，大数据帮你看好友写出的“合”字有多相似。"
                    } else {
                        // Non-campaign links again get userId with "&" or "?" depending on an
                        // existing query.
                        if (toString.contains("?")) {
                            webView.loadUrl(url + "&" + "userId=${www.tortaren.cn.library.language.userId}")
                        } else {
                            webView.loadUrl("$url?" + "userId=${www.tortaren.cn.library.language.userId}")
                        }
                        siteTitle = null
                    }
                }
            }
            return true
        }
    }

    /**
     * Sets fresh content on each open. The 4-column grid is assigned only when the list has no
     * layout manager yet, and the adapter is created once and reused.
     */
    private fun openShareDialog() {
        val contentView = View.inflate(this@NewWebActivity, R.layout.share_view, null)
        shareDialog.setContentView(contentView)
        contentView.findViewById<RecyclerView>(R.id.share_rv).apply {
            layoutManager ?: let {
                layoutManager = GridLayoutManager(this@NewWebActivity, 4)
            }
            adapter = this@NewWebActivity.adapter
        }
        // The listener is replaced on every open, so only the latest one handles clicks.
        adapter.setOnItemClickListener(object : ShareAdapter.ItemClickListener {
            override fun onItemClick(position: Int, holder: RecyclerView.ViewHolder) {
                var msp: Platform.ShareParams? = null
                var mPlatform: String? = null
                // Maps the drawable id at the clicked position to share parameters and a platform
                // name; both WeChat targets set shareType to 4.
                when (shareMedias[position]) {
                    R.mipmap.twitter -> {
                        msp = Twitter.ShareParams()
                        mPlatform = Twitter.NAME
                    }
                    R.mipmap.wechat -> {
                        msp = Platform.ShareParams()
                        mPlatform = Wechat.NAME
                        msp.shareType = 4
                    }
                    R.mipmap.circle -> {
                        msp = Platform.ShareParams()
                        mPlatform = WechatMoments.NAME
                        msp.shareType = 4
                    }
                    R.mipmap.google -> {
                        msp = Platform.ShareParams()
                        mPlatform = GooglePlus.NAME
                    }
                    R.mipmap.facebook -> {
                        msp = Facebook.ShareParams()
                        mPlatform = Facebook.NAME
                    }
                    R.mipmap.sina -> {
                        msp = Platform.ShareParams()
                        mPlatform = SinaWeibo.NAME
                    }
                    else -> {
                    }
                }
                // Passes the chosen parameters and platform to shareNews, which fills in the
                // content.
                shareNews(msp!!, mPlatform!!)
            }
        })
        shareDialog.show()
    }

    private fun shareNews(msp: Platform.ShareParams, mPlatform: String) {
        // Content depends on the "webName" extra. The special string resource gets fixed
        // download-page content, and a value equal to webName gets the fields from the last
        // intercepted link, with siteTitle preferred for the text. Any other title shares the
        // parameters as created.
        if (intent.getStringExtra("webName") == getString(R.string.special)) {
            msp.title = "3C有你，3C有礼，China系列客户端下载页"
            msp.titleUrl = "http://www.app.example/download-mobile-one?chinaNewsType=app"
            msp.text = "China系列客户端下载页"
            msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
            msp.url = "http://www.app.example/download-mobile-one?chinaNewsType=app"
            msp.site = "ChinaNews"
            msp.siteUrl = "http://www.app.example/download-mobile-one?chinaNewsType=app"
        } else if (intent.getStringExtra("webName") == webName) {
            msp.titleUrl = shareUrl
            msp.url = shareUrl
            msp.siteUrl = shareUrl
            msp.imageUrl = imgUrl
            msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
            msp.site = shareTitle
            if (siteTitle != null) {
                msp.text = siteTitle
            } else {
                msp.text = shareTitle
            }
            msp.title = shareTitle
        }
        // Sends the filled parameters to the chosen platform through goToShare, then closes the
        // bottom sheet.
        goToShare(msp, mPlatform)
        shareDialog.dismiss()
    }
}
