/*
 * A shared ValueCallback<String> that receives a string, or null, and does nothing with it.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.webkit.ValueCallback

internal object OtherNewsDetailActivityOpenShareDialogOnItemClickClosure6x1 : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
