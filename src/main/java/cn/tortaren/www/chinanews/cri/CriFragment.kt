/*
 * Shows a web page inside a sliding fragment and picks the Chinese or English index page from a
 * stored language setting. onViewCreated starts the share SDK and then configures and loads the
 * WebView. Every link the page follows is loaded back into the same view through the inner client.
 * A menu action opens a share panel for WeChat Moments with fixed content. Back presses step
 * through the web history first, and canDismiss delays closing the fragment. The base-class hooks
 * return fixed values that select no recycler list, no behavior, sliding allowed, and the given
 * layout, title and theme.
 */
package cn.tortaren.www.chinanews.cri

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments

import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import cn.tortaren.www.chinanews.R

import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.crionline.cn.crilibrary.share.OnekeyShare
import www.tortaren.cn.library.util.SpUtil
import www.crionline.cn.crilibrary.utils.IS_DEBUG
import www.crionline.cn.crilibrary.utils.supportScreenSize
import www.crionline.cn.crilibrary.utils.validateNetWorkState

class CriFragment : XSlideFragment() {

  companion object {
    fun getInstance(): CriFragment {
      val fragment = CriFragment()

      return fragment
    }
  }

  /**
   * The view is looked up lazily on first use, so it can only be read once the fragment view
   * exists; before that, view is null and the cast throws.
   */
  private val webView by lazy { view?.findViewById<View>(R.id.web_view) as WebView }

  /**
   * The value is read through SpUtil under that key, with an empty default when nothing is stored.
   */
  private val language: String by SpUtil(CoreApp.instance, "系统语言id", "")
  /**
   * The page name is appended directly, so an overriding property value must end with a slash, as
   * the default does.
   */
  private val specialUrl = System.getProperty("chinanews.specialUrl", "http://203.0.113.11/portal/")

  /**
   * Set to false after a back press that goes back in web history, so the next back press at the
   * start of history does not close the fragment.
   */
  var canDismiss: Boolean = true

  /**
   * The share SDK is started before the web view is set up, so the share menu can use it.
   */
  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ShareSDK.initSDK(activity)
    initWebView()
  }

  override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {

  }

  override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater!!.inflate(R.menu.menu_news_share, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    var flag: Boolean
    // item!! throws if the framework passes a null item.
    if (item!!.itemId == R.id.share) {
      shareNews(ShareSDK.getPlatform(WechatMoments.NAME).name)
      flag = true
    } else {
      flag = super.onOptionsItemSelected(item)
    }
    return flag
  }

  /**
   * The platform argument only selects the target; title, links, image and site are fixed values.
   */
  private fun shareNews(platform: String): Unit {
    val oks: OnekeyShare = OnekeyShare()
    oks.setPlatform(platform)
    oks.setTitle("ChinaNews")
    oks.setTitleUrl("http://www.newsportal.example/download-mobile")
    oks.setImageUrl("http://203.0.113.10:8081/M00/00/03/ZSUfPFkn7XaASy4XAABBIT5dBWU009.jpg")
    oks.setUrl("http://www.newsportal.example/download-mobile")
    oks.setSite("ChinaNews")
    oks.setSiteUrl("http://www.newsportal.example/download-mobile")
    oks.show(activity)
  }

  override fun isUseRecycleView(): Boolean {
    return false
  }

  override fun isUseBehavior(): Boolean {
    return false
  }

  override fun titleText(): Int {
    return R.string.special
  }

  override fun forbiddenSlide(): Boolean {
    return false
  }

  override fun customViewId(): Int {
    return R.layout.fragment_news_content
  }

  override fun styleResId(): Int {
    return R.style.SlideTheme
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun initWebView() {
    supportScreenSize(context, webView)
    val webSetting = webView.settings
    webSetting.setAllowFileAccess(false)
    // layoutAlgorithm：布局算法
    webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
    //缩放操作
    webSetting.setSupportZoom(true)     //支持缩放
    webSetting.setBuiltInZoomControls(true)   //设置内置的缩放控件
    webSetting.setUseWideViewPort(true)
    webSetting.setSupportMultipleWindows(false)//是否支持多窗口
    webSetting.setAppCacheEnabled(true)//是否使用缓存
    webSetting.setDomStorageEnabled(true)//DOMstorage 缓存
    webSetting.setJavaScriptEnabled(true)
    webSetting.setGeolocationEnabled(true)//启用地理位置
    webSetting.setAppCacheMaxSize(Long.MAX_VALUE)
    webSetting.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).path)
    webSetting.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).path)//设置地理位置数据库的路径
    // 有网络时正常加载，无网络时只从缓存加载
    if (validateNetWorkState(context, context))
      webSetting.setCacheMode(WebSettings.LOAD_DEFAULT)
    else
      webSetting.setCacheMode(WebSettings.LOAD_CACHE_ONLY)
    //自适应
    webSetting.setUseWideViewPort(true) //调整到适合webview大小
    webSetting.setLoadWithOverviewMode(true)
    webView.setHorizontalScrollBarEnabled(false)
    webView.setVerticalScrollBarEnabled(false)
    webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)
    // Software layering turns off hardware acceleration for this view only.
    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    // toUpperCase makes the match case-insensitive: "zh" and "ZH" both load indexch.html, and any
    // other stored value loads indexen.html.
    when (language.toUpperCase()) {
      "ZH" -> webView.loadUrl(specialUrl + "indexch.html")
      else -> webView.loadUrl(specialUrl + "indexen.html")
    }
    webView.setWebViewClient(client())
    // The cookie sync manager is created before getInstance is called, because getInstance expects
    // an existing instance.
    CookieSyncManager.createInstance(context)
    CookieSyncManager.getInstance().sync()
  }

  /**
   * Routes every link the page follows back into this fragment's webView.
   */
  private inner class client : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      // A null url makes the !! throw here.
      val target = url!!
      if (IS_DEBUG) Log.e(client::class.java.simpleName, target)
      // Returning true after loading the url here tells the WebView that the link has been
      // handled, so no other app is asked to open it.
      webView.loadUrl(target)
      return true
    }

  }

  /**
   * Example: a user opens one link and presses back twice. The first press goes back and sets
   * canDismiss to false. The second press finds no history, skips closing and resets canDismiss to
   * true. A third press closes the fragment.
   */
  override fun onBackClick() {
    if (webView.canGoBack()) {
      webView.goBack()
      canDismiss = false
    } else {
      if (canDismiss)
        super.onBackClick()
      canDismiss = true
    }
  }
}
