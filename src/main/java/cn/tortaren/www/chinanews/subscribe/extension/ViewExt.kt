/*
 * Holds two receiver-typed lambda values, a measured view height and a connectivity check, plus an
 * emoji scan. Despite its name, noContainsEmoji returns true as soon as it finds an emoji-like
 * code point and false otherwise.
 */
package cn.tortaren.www.chinanews.subscribe.extension

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

/**
 * 控件测量后的高度，可写成 getViewHeight(view) 或 view.getViewHeight()
 */
val getViewHeight: View.() -> Int = {
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    measuredHeight
}

/**
 * 是否连接了网络，可写成 netWorkIsConnected(context) 或 context.netWorkIsConnected()
 */
val netWorkIsConnected: Context.() -> Boolean = {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetworkInfo?.isConnected == true
}

/**
 * 文字中是否含有emoji表情（调用处以 !noContainsEmoji(text) 作为"没有表情"的条件）
 */
fun noContainsEmoji(text: String): Boolean {
    var i = 0
    while (i < text.length) {
        val codePoint = text.codePointAt(i)
        // Code points above 0xFFFF, the two symbol blocks, variation selector 0xFE0F and the
        // zero-width joiner 0x200D all count.
        if (Character.isSupplementaryCodePoint(codePoint)
                || codePoint in 0x2600..0x27BF
                || codePoint in 0x2B00..0x2BFF
                || codePoint == 0xFE0F || codePoint == 0x200D) {
            return true
        }
        // A code point above 0xFFFF spans two chars, so i then advances by 2.
        i += Character.charCount(codePoint)
    }
    return false
}
