/*
 * When the user is logged in, passes the user id into the WebView page by evaluating
 * getUrlParameter with it, and ignores the script's result. Otherwise it starts LoginActivity for
 * a result with request code 1.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.webkit.ValueCallback
import android.webkit.WebView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.login.LoginActivity

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

internal class NewsDetailActivityUserLoginUserLoginClosure(private val login: NewsDetailActivity.UserLogin) : Runnable {
    override fun run() {
        if (isLogin) {
            login.activity.findViewById<WebView>(R.id.webView).evaluateJavascript("getUrlParameter(\"$userId\")", ValueCallback<String> { })
        } else {
            login.activity.startActivityForResult<LoginActivity>(1)
        }
    }
}
