/*
 * Accepts a nullable string value and discards it, so calling it has no effect.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.webkit.ValueCallback

object NewsDetailActivityOpenShareDialogOnItemClickClosure5x1: ValueCallback<String?> {

    override fun onReceiveValue(value: String?) {
    }
}
