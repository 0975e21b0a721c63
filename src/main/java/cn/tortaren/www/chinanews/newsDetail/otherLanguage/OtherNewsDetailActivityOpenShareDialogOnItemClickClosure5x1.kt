/*
 * A shared ValueCallback<String> whose onReceiveValue drops the received string, null included,
 * without acting on it.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.webkit.ValueCallback

internal object OtherNewsDetailActivityOpenShareDialogOnItemClickClosure5x1 : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}
