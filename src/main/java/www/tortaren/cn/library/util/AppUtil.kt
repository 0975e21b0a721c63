/*
 * Top-level helpers for hashing, connectivity, input validation, the soft keyboard, screen
 * brightness, cache size and display text, and WebView cookies. Many of them are vals holding
 * function types with a receiver, so Kotlin callers can pass the receiver either as the first
 * argument or before the dot. The two MD5 helpers share one hex-encoding loop, and most of the
 * remaining helpers ask an Android system service for each call.
 */
package www.tortaren.cn.library.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager

import java.io.File
import java.security.MessageDigest
import java.util.Locale

/**
 * 是否输出调试日志（这里的构建没有BuildConfig，默认关闭）
 */
val buildConfig = false

/**
 * 字符串的MD5值，32位小写
 */
fun MD5Str(str: String): String {
    // Kotlin's toByteArray encodes as UTF-8, so non-ASCII text hashes its UTF-8 bytes.
    val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray())
    val builder = StringBuilder()
    for (byte in digest) {
        // The mask turns a signed byte into 0 to 255 so that %02x always gives two digits. For
        // example, byte -1 becomes 255 and prints "ff"; without the mask it would print
        // "ffffffff". Sixteen bytes therefore give 32 characters.
        builder.append(String.format("%02x", byte.toInt() and 0xff))
    }
    return builder.toString()
}

/**
 * 字符串的MD5值，可写成 getMd5Value(str) 或 str.getMd5Value()
 */
val getMd5Value: String.() -> String = { MD5Str(this) }

/**
 * 程序签名证书的MD5值，32位小写
 */
fun getSignMd5Str(context: Context): String {
    // GET_SIGNATURES is deprecated on newer platforms, and the suppression only silences that
    // warning.
    @Suppress("DEPRECATION")
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
    // 未签名的安装包没有证书，也就没有MD5
    val signature = info.signatures?.firstOrNull() ?: return ""
    // Only the first signing certificate is hashed, taken as its encoded bytes.
    val digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray())
    val builder = StringBuilder()
    for (byte in digest) {
        builder.append(String.format("%02x", byte.toInt() and 0xff))
    }
    return builder.toString()
}

/**
 * 当前是否有可用的网络，可写成 validateNetWorkState(context) 或 context.validateNetWorkState()
 */
val validateNetWorkState: Context.() -> Boolean = {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetworkInfo?.isConnected == true
}

/**
 * 当前是否连接WIFI，可写成 isWifiConnected(context) 或 context.isWifiConnected()
 */
val isWifiConnected: Context.() -> Boolean = {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = manager.activeNetworkInfo
    info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
}

/**
 * 是否为邮箱，可写成 validateIsEmail(str) 或 str.validateIsEmail()
 */
val validateIsEmail: String.() -> Boolean = { Patterns.EMAIL_ADDRESS.matcher(this).matches() }

/**
 * 是否为手机号
 */
fun String.validateIsPhoneNum(): Boolean = Patterns.PHONE.matcher(this).matches()

/**
 * 隐藏软键盘
 */
fun hindSoftInput(context: Context, activity: Activity) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view in the activity, nothing is hidden. The context argument is used only
    // to reach the input method service.
    activity.currentFocus?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) }
}

/**
 * 隐藏该控件弹出的软键盘
 */
fun View.hideSoftInput() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token picks the window whose keyboard is closed.
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 当前界面的亮度(0-255)，界面未设置时取系统的亮度，可写成 getBrightness(activity) 或 activity.getBrightness()
 */
val getBrightness: Activity.() -> Int = {
    val brightness = window.attributes.screenBrightness
    if (brightness >= 0) (brightness * 255).toInt()
    else Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
}

/**
 * 设置当前界面的亮度(0-255)，可写成 setBrightness(activity, value) 或 activity.setBrightness(value)
 */
val setBrightness: Activity.(Int) -> Unit = { brightness ->
    val attributes = window.attributes
    attributes.screenBrightness = brightness / 255f
    window.attributes = attributes
}

/**
 * 删除文件夹及其中的文件，可写成 deleteDir(context, dir) 或 context.deleteDir(dir)
 */
val deleteDir: Context.(File) -> Boolean = { dir -> dir.deleteRecursively() }

/**
 * 程序缓存的大小，可写成 getAppCacheSize1(context) 或 context.getAppCacheSize1()
 */
val getAppCacheSize1: Context.() -> String = {
    var size = cacheDir.walkTopDown().filter { it.isFile }.map { it.length() }.sum()
    externalCacheDir?.let { dir -> size += dir.walkTopDown().filter { it.isFile }.map { it.length() }.sum() }
    // 没有缓存时为"0KB"，清除缓存的界面以此判断
    val kb = size / 1024.0
    when {
        // An empty cache gives exactly "0KB", not "0.00KB".
        size == 0L -> "0KB"
        // Locale.US keeps a dot as the decimal separator. For example, 1536 bytes gives kb = 1.5
        // and prints "1.50KB".
        kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
        // Units step by 1024. For example, 5242880 bytes gives kb = 5120, which prints "5.00MB".
        kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
        else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
    }
}

/**
 * 点赞数的显示，一万及以上显示为 x.xw，可写成 praiseNumberFormatter(num) 或 num.praiseNumberFormatter()
 */
val praiseNumberFormatter: Int.() -> String = {
    if (this < 10000) this.toString() else String.format("%.1fw", this / 10000f)
}

/**
 * 给网页写入cookie
 */
fun syncCookie(context: Context, url: String, cookie: String) {
    val cookieManager = CookieManager.getInstance()
    // Cookies are turned on before they are set.
    cookieManager.setAcceptCookie(true)
    cookieManager.setCookie(url, cookie)
    // flush writes the cookie to persistent storage straight away instead of waiting for the
    // periodic write.
    cookieManager.flush()
}
