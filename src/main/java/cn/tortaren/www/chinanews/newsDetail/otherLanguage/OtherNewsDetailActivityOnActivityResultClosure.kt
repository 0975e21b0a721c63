/*
 * A shared ValueCallback<String> that ignores whatever value it receives, including null.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.webkit.ValueCallback

internal object OtherNewsDetailActivityOnActivityResultClosure : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
