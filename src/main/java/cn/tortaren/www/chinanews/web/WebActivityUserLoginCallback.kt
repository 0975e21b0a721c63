/*
 * Supplies a single shared ValueCallback for String results that ignores every value it receives.
 */
package cn.tortaren.www.chinanews.web

import android.webkit.ValueCallback

/**
 * Provide the callback of the web
 */
object WebActivityUserLoginCallback: ValueCallback<String> {

    override fun onReceiveValue(value: String) { }

}
