package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.mFantasize
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {
    override fun setRequestParameter() {
        super.setRequestParameter()
        if (mNewsData.picUrlList == null || mNewsData.picUrlList!!.isEmpty()) {
            (mViewModel.setParameter(
                mNewsData.newsHttp!!,
                mNewsData.newsTitle!!,
                "",
                mNewsData.newsId!!,
                if (mNewsData.newsType.isNullOrEmpty()) "" else mNewsData.newsType!!,
                "${mNewsData.menuId!!}"
            ))
        } else {

            (mViewModel.setParameter(
                mNewsData.newsHttp!!,
                mNewsData.newsTitle!!,
                mNewsData.picUrlList!![0],
                mNewsData.newsId!!,
                if (mNewsData.newsType.isNullOrEmpty()) "" else mNewsData.newsType!!,
                "${mNewsData.menuId!!}"
            ))
        }
    }

    override fun getViewModelClass(): Class<OtherNewsDetailViewModel> {
        return OtherNewsDetailViewModel::class.java
    }

    // Toggles between portrait and landscape
    private fun fullScreen() {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initWebView() {
        val webView = findViewById<WebView>(R.id.webView)

        // The reader's font, image and user settings are passed to the page as query parameters
        if (mNewsData.newsHttp!!.contains("?")) {
            webView.loadUrl(
                "${mNewsData.newsHttp}&fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${
                    userId
                }&menuId=${mNewsData.menuId}&languageId=${mNewsData.language}"
            )
        } else {
            webView.loadUrl(
                "${mNewsData.newsHttp}?fonts=${mFantasize}&no_pic=${if (isNoImg) 1 else 0}&userId=${
                    userId
                }&menuId=${mNewsData.menuId}&languageId=${mNewsData.language}"
            )
        }

        val webSettings = webView.settings
        webSettings.userAgentString = webSettings.userAgentString + "  chinanews"
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // 设置支持缩放
        webSettings.setSupportZoom(true)
        // 设置内置的缩放控件
        webSettings.builtInZoomControls = true
        webSettings.textZoom = 100
        // 隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.savePassword = false
        webSettings.allowFileAccess = true

        if (webView.url.startsWith("file:///")) {
            webSettings.textSize = WebSettings.TextSize.SMALLEST
        } else {
            webSettings.textSize = WebSettings.TextSize.NORMAL
        }

        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE


        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")

        webView.webViewClient = MyWebClient()
        webView.webChromeClient = MyWebChromeClient()

        webView.addJavascriptInterface(OpenMap(), "mapStates")
        webView.addJavascriptInterface(NewsShare(), "newsShare")
        webView.addJavascriptInterface(UserLogin(), "UserLogin")
        webView.addJavascriptInterface(enlarge(), "enlarge")
        webView.addJavascriptInterface(enlargeSub(), "enlargeSub")
        webView.addJavascriptInterface(AIReading(), "AIReading")
        webView.addJavascriptInterface(AIreadingStop(), "AIreadingStop")
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    inner class NewsShare {
        @JavascriptInterface
        fun shareInfo(newsTitle: String, newsImage: String, newsHttp: String) {
            shareNewsHttp = newsHttp
            shareNewsImage = newsImage
            shareNewsTitle = newsTitle
            Log.e("-", "http:$shareNewsHttp,image:$shareNewsImage,title:$shareNewsTitle")
        }
    }

    inner class UserLogin {
        @JavascriptInterface
        fun userLogin() {
            runOnUiThread(UserLoginUserLogin(this))
        }
    }

    inner class OpenMap {
        @JavascriptInterface
        fun openMap() {
            runOnUiThread(OpenMapOpenMap(this))
        }

        @JavascriptInterface
        fun closeMap() {
            runOnUiThread(OpenMapCloseMap(this))
        }

    }

    inner class enlarge {
        @JavascriptInterface
        fun imagesInfo(arr: Array<String>) {
            runOnUiThread(enlargeImagesInfo(this, arr))
        }
    }

    inner class enlargeSub {
        @JavascriptInterface
        fun imagesInfoSub(index: String) {
            runOnUiThread(enlargeSubImagesInfoSub(this, index))
        }
    }

    inner class AIReading {
        @JavascriptInterface
        fun readingContent(readingContent: String) {
            isPauseSpeaking = false
            setReadingContent(readingContent)

            val utf8Str = readingContent.toByteArray(Charsets.UTF_8)
            Log.e("--aaaaaa---", "" + utf8Str.size)
            runOnUiThread(AIReadingReadingContent(this, readingContent))
        }
    }

    inner class AIreadingStop {
        @JavascriptInterface
        fun stop(str: String) {
            runOnUiThread(AIreadingStopStop(this))
        }
    }

    private inner class OpenMapOpenMap() : Runnable {
        constructor(cla: OpenMap) : this()

        override fun run() {
            mapBitmap = findViewById<MapView>(R.id.mapView).getChildAt(0).drawingCache
            findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
        }
    }

    private inner class OpenMapCloseMap() : Runnable {
        constructor(cla: OpenMap) : this()

        override fun run() {
            findViewById<MapView>(R.id.mapView).visibility = View.GONE
        }
    }

    private inner class UserLoginUserLogin() : Runnable {
        constructor(cla: UserLogin) : this()

        override fun run() {
            startActivity(Intent(this@OtherNewsDetailActivity, LoginActivity::class.java))
        }
    }

    private inner class enlargeImagesInfo() : Runnable {
        constructor(cla: enlarge, arr: Array<String>) : this() {
            bundle.putStringArray(Constants.INTENT_KEY_IMAGES, arr)

        }

        override fun run() {
            val intent = Intent(this@OtherNewsDetailActivity, ShowBigImageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private inner class enlargeSubImagesInfoSub() : Runnable {
        constructor(cla: enlargeSub, index: String) : this() {
            bundle.putString(Constants.INTENT_KEY_INDEX, index)

        }

        override fun run() {
            val intent = Intent(this@OtherNewsDetailActivity, ShowBigImageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private inner class AIReadingReadingContent() : Runnable {
        private var content: String = ""

        constructor(cla: AIReading, string: String) : this() {
            content = string
        }

        override fun run() {
            isPauseSpeaking = false
            setReadingContent(content)
            val intent = Intent(
                this@OtherNewsDetailActivity,
                BackgroundSpeechSynthesisService::class.java
            )
            intent.action = Constants.GlobalAction.ACTION_START
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent)
            }
            ToastUtils.showToast(R.string.reading11_)
        }

    }

    private inner class AIreadingStopStop() : Runnable {
        constructor(cla: AIreadingStop) : this()

        override fun run() {
            isPauseSpeaking = true
            readingContent = ""
            stopService(
                Intent(
                    this@OtherNewsDetailActivity,
                    BackgroundSpeechSynthesisService::class.java
                )
            )
        }
    }

}
