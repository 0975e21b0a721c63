/*
 * Supplies one shared ValueCallback for String results whose onReceiveValue discards the value and
 * does nothing.
 */
package cn.tortaren.www.chinanews.web

import android.webkit.ValueCallback

/**
 * Provide the callback of the onActivityResult
 */
object WebActivityOnActivityResultCallback: ValueCallback<String> {

    override fun onReceiveValue(value: String) { }

}
