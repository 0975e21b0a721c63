/*
 * Callback that accepts a possibly null string and ignores it.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.webkit.ValueCallback

object NewsDetailActivityOnActivityResultClosure: ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
    }
}
