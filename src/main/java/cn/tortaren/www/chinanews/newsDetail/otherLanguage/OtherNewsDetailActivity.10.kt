package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.tortaren.www.chinanews.subscribe.widget.library.PhotoView
import com.iflytek.cloud.SpeechSynthesizer
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.disposables.Disposable
import java.net.URLDecoder
import org.jetbrains.anko.startActivity
import www.tortaren.cn.library.language.isNoImg
import www.tortaren.cn.library.language.mFantasize
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {

    var favoriteItem: MenuItem? = null
    var shareItem: MenuItem? = null
    var plusItem: MenuItem? = null
    private var disposable: Disposable? = null
    var mDisposable: Disposable? = null
    var isPauseSpeaking: Boolean = false
    private var isFinish: Boolean = false
    private var shareNewsTitle: String? = null
    private var shareNewsImage: String? = null
    private var shareNewsHttp: String? = null
    var readingContent: String = ""

    private inner class MyWebClient : WebViewClient() {

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request == null) throw NullPointerException()
            val webview_url =  Uri.parse(URLDecoder.decode(request.url.toString()))
            isPauseSpeaking = false

            if (mDisposable != null && !mDisposable!!.isDisposed){
                mDisposable!!.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.other_ai_stop)
                val stopSpeaking = SpeechSynthesizer.getSynthesizer().isSpeaking
                if(stopSpeaking){
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }


            isFinish = false
            if (request.url.toString().contains("?flag=chinanews_out")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                startActivity(intent)
            } else {
                val builder = webview_url.buildUpon()
                builder.appendQueryParameter("", mFantasize)
                builder.appendQueryParameter("no_pic", if (isNoImg) "1" else "0")
                //用户id
                builder.appendQueryParameter("userId", userId)
                // 语言
                builder.appendQueryParameter("languageId", mNewsData.language)
                builder.build()
                findViewById<WebView>(R.id.webView).loadUrl(builder.toString())
            }

            favoriteItem!!.setVisible(webview_url.getBooleanQueryParameter("isCollect", true))
            plusItem!!.setVisible(webview_url.getBooleanQueryParameter("isPraise", true))
            shareItem!!.setVisible(webview_url.getBooleanQueryParameter("isShare", true))
            if (webview_url.getBooleanQueryParameter("isComment", true)) {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE
            }

            if (!webview_url.getQueryParameter("title").isNullOrEmpty()) {
                mNewsData.newsTitle = URLDecoder.decode(webview_url.getQueryParameter("title"))
                mNewsData.newsHttp=view!!.url.split("?")[0]
                shareNewsTitle = ""
                shareNewsHttp = ""
            }

            if (!webview_url.getQueryParameter("id").isNullOrEmpty()) {
                mNewsData.newsId = webview_url.getQueryParameter("id")
            }

            if (!webview_url.getQueryParameter("pic").isNullOrEmpty()) {
                if (mNewsData.picUrlList==null){
                    mNewsData.picUrlList= arrayListOf(webview_url.getQueryParameter("pic"))
                }else{
                    mNewsData.picUrlList!![0] = webview_url.getQueryParameter("pic")
                }
            }
            return false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            isPauseSpeaking = false
            if (mDisposable != null && !mDisposable!!.isDisposed){
                mDisposable!!.dispose()
                mDisposable = null
                aiView.setImageResource(R.drawable.other_ai_stop)
                val stopSpeaking = SpeechSynthesizer.getSynthesizer().isSpeaking
                if(stopSpeaking){
                    SpeechSynthesizer.getSynthesizer().stopSpeaking()
                }
            }

            isFinish = false
            val webview_url =  Uri.parse(URLDecoder.decode(url.toString()))
            if (url!!.contains("?flag=chinanews_out")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                val builder = webview_url.buildUpon()
                builder.appendQueryParameter("", mFantasize)
                builder.appendQueryParameter("no_pic", if (isNoImg) "1" else "0")
                //用户id
                builder.appendQueryParameter("userId", userId)
                // 语言
                builder.appendQueryParameter("languageId", mNewsData.language)
                builder.build()
                findViewById<WebView>(R.id.webView).loadUrl(builder.toString())
            }

            favoriteItem!!.setVisible(webview_url.getBooleanQueryParameter("isCollect", true))
            plusItem!!.setVisible(webview_url.getBooleanQueryParameter("isPraise", true))
            shareItem!!.setVisible(webview_url.getBooleanQueryParameter("isShare", true))
            if (webview_url.getBooleanQueryParameter("isComment", true)) {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.bottom_layout).visibility = View.GONE

            }

            if (!webview_url.getQueryParameter("title").isNullOrEmpty()) {
                mNewsData.newsTitle = URLDecoder.decode(webview_url.getQueryParameter("title"))
                mNewsData.newsHttp=view!!.url.split("?")[0]
                shareNewsTitle = ""
                shareNewsHttp = ""
            }

            if (!webview_url.getQueryParameter("id").isNullOrEmpty()) {
                mNewsData.newsId = webview_url.getQueryParameter("id")
            }

            if (!webview_url.getQueryParameter("pic").isNullOrEmpty()) {
                if (mNewsData.picUrlList==null){
                    mNewsData.picUrlList= arrayListOf(webview_url.getQueryParameter("pic"))
                }else{
                    mNewsData.picUrlList!![0] = webview_url.getQueryParameter("pic")
                }
            }
            return false
        }
    }

    // 朗读文本
    inner class AIReading {
        @JavascriptInterface
        fun readingContent(readingContent: String) {
            isPauseSpeaking = false
            this@OtherNewsDetailActivity.readingContent = readingContent
            val bytes = readingContent.toByteArray()
            Log.e("--aaaaaa---", "" + bytes.size)
            runOnUiThread { this@OtherNewsDetailActivity.readingContent(readingContent) }
        }
    }

    inner class UserLogin {
        @JavascriptInterface
        fun userLogin() {
            runOnUiThread { startActivity<LoginActivity>() }
        }
    }

    //  停止 ai朗读
    inner class AIreadingStop {
        @JavascriptInterface
        fun stop(str: String) {
            runOnUiThread { aiView.performClick() }
        }
    }

    //  图片放大 点击方法
    inner class enlarge {
        @JavascriptInterface
        fun imagesInfo(arr: Array<String>) {
            runOnUiThread {
                val view_pager_main = findViewById<ViewPager>(R.id.view_pager_main)
                val tv = findViewById<TextView>(R.id.tv)
                val textSwitcher = findViewById<TextSwitcher>(R.id.textSwitcher)
                mUrlImages.clear()
                view_pager_main.adapter = null
                val urllist = arr[0].split(",")
                urllist.forEach {
                    mUrlImages.add(it)
                }

                viewPagerAdapter = ViewPagerAdapter(mUrlImages.toTypedArray())
                view_pager_main.adapter = viewPagerAdapter
                view_pager_main.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        tv.text = "${position + 1}/${mUrlImages.size}"
                        textSwitcher.setText("${position + 1}/${mUrlImages.size}")
                    }

                })
                tv.text = if (textSwitcher.currentView == tv) {
                    "1/${mUrlImages.size}"
                } else {
                    "2/${mUrlImages.size}"
                }
                findViewById<View>(R.id.top_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.pic_layout).visibility = View.VISIBLE
            }
        }
    }

    //  图片序号 点击方法
    inner class enlargeSub {
        @JavascriptInterface
        fun imagesInfoSub(index: String) {
            runOnUiThread { startActivity<NewsImagesActivity>("index" to index.toInt(), "imgs" to mUrlImages.toTypedArray(), "imgsTitle" to imgsTitle) }
        }
    }

    // 分享新闻
    inner class NewsShare {
        @JavascriptInterface
        fun shareInfo(newsTitle: String, newsImage: String, newsHttp: String) {
            shareNewsHttp = newsHttp
            shareNewsImage = newsImage
            shareNewsTitle = newsTitle
            Log.e("-", "http:$shareNewsHttp,image:$shareNewsImage,title:$shareNewsTitle")

        }
    }
    // 打开 / 关闭 地图
    inner class OpenMap {
        @JavascriptInterface
        fun openMap(){
            runOnUiThread { startActivity<NavigationActivity>()  }
        }

        @JavascriptInterface
        fun closeMap(){
            runOnUiThread { finish()  }
        }
    }

    // 图片缩放适配器
    inner class ViewPagerAdapter
    constructor(var imgs: Array<String>) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = imgs.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val mView = LayoutInflater.from(this@OtherNewsDetailActivity).inflate(R.layout.item_pic_pager, null)
            val iv = mView.findViewById<PhotoView>(R.id.item_image)
            val progressBar = mView.findViewById<ProgressBar>(R.id.progressBar)
            iv.scaleType = ImageView.ScaleType.FIT_CENTER

            val imgUrl = if (imgs[position].startsWith("http")) imgs[position] else "http:" + imgs[position]
            val list = imgs[position].split("/")
            imgsTitle[position] = list[list.lastIndex]

            iv.setOnClickListener {
                val top_layout = findViewById<View>(R.id.top_layout)
                top_layout.visibility = if (top_layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            Picasso.with(this@OtherNewsDetailActivity)
                .load(imgUrl)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.sub_pic_nine)
                .into(iv as ImageView, object : Callback {
                    override fun onSuccess() {
                        progressBar.visibility = View.GONE
                    }

                    override fun onError() {

                    }

                })
            container.addView(mView)
            return mView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

}
