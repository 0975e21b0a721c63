/*
 * Runnable that handles a login request from the page in webView. For a logged-in user it passes
 * userId into the page's getUrlParameter JavaScript function; otherwise it starts LoginActivity
 * for a result.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.webkit.WebView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.login.LoginActivity

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

class OtherNewsDetailActivityUserLoginUserLoginClosure(private val login: OtherNewsDetailActivity.UserLogin):Runnable {
    override fun run() {
        if (isLogin) {
            val webview = login.activity.findViewById<WebView>(R.id.webView)
            // userId is inserted into the script inside double quotes, and the callback ignores
            // the value the script returns.
            webview.evaluateJavascript("getUrlParameter(\"$userId\")") { }
        }else{
            // Request code 1 is the value the result callback receives for this launch.
            login.activity.startActivityForResult<LoginActivity>(1)
        }
    }

}
