/*
 * Top-level helpers for Snackbar messages, language switching, cache folder cleanup and sizing,
 * MD5 hashing, WebView scaling, input validation and network state. They share no state.
 */
package www.crionline.cn.crilibrary.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.support.design.widget.Snackbar
import android.text.format.Formatter
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.tencent.smtt.sdk.WebView

import java.io.File
import java.security.MessageDigest
import java.util.Locale

import org.jetbrains.anko.backgroundResource

/**
 * 是否输出调试日志（这里的构建没有BuildConfig，默认关闭）
 */
val IS_DEBUG = false

/**
 * 用Snackbar提示消息
 * @param colorResId 背景颜色，0为默认背景
 */
fun alertMessage(context: Context, view: View, message: String, colorResId: Int = 0) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
        // A value of 0 keeps the Snackbar's default background. The colour is set before show, so
        // it appears from the start.
        if (colorResId != 0) getView().backgroundResource = colorResId
        show()
    }
}

/**
 * 切换界面和程序使用的语言
 */
@Suppress("DEPRECATION")
fun Context.changeLanguage(languageId: String) {
    // Locale.ROOT keeps the lowercasing independent of the device locale, so "EN" becomes "en" on
    // every device.
    val locale = Locale(languageId.toLowerCase(Locale.ROOT))
    // Both this context's and the application's resources get the locale, so strings loaded
    // through either one follow it.
    for (res in listOf(resources, applicationContext.resources)) {
        val configuration = res.configuration
        configuration.setLocale(locale)
        res.updateConfiguration(configuration, res.displayMetrics)
    }
}

/**
 * 删除文件夹中的所有文件
 */
fun delAllFile(context: Context, path: String) {
    // listFiles returns null for a missing path or a non-directory, which makes the call do
    // nothing. The folder itself is kept, and failed deletions are ignored.
    File(path).listFiles()?.forEach { it.deleteRecursively() }
}

/**
 * 外部缓存文件夹
 */
fun Context.getExternalCacheDir(context: Context): File? = context.externalCacheDir

/**
 * 文件夹的大小
 */
fun getFolderSize(context: Context, file: File?): Long {
    if (file == null || !file.exists()) return 0L
    // Only regular files count, at any depth. A folder with 100 bytes inside and 200 in a
    // subfolder gives 300, and a single file gives its own length.
    return file.walkTopDown().filter { it.isFile }.map { it.length() }.sum()
}

/**
 * 文件大小的显示文字
 */
fun getFormatSize(context: Context, size: Long): String = Formatter.formatFileSize(context, size)

/**
 * 字符串的MD5值，32位小写
 */
fun getMd5Value(context: Context, str: String): String {
    val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray())
    val builder = StringBuilder()
    for (byte in digest) {
        // Masking with 0xff turns a signed byte such as -1 into 255, printed as ff. %02x pads 10
        // to 0a, so 16 digest bytes give 32 characters.
        builder.append(String.format("%02x", byte.toInt() and 0xff))
    }
    return builder.toString()
}

/**
 * 隐藏软键盘，可写成 hindSoftInput(context, activity) 或 context.hindSoftInput(activity)
 */
val hindSoftInput: Context?.(Activity) -> Unit = { activity ->
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    activity.currentFocus?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) }
}

/**
 * 网页按屏幕宽度显示
 */
fun supportScreenSize(context: Context?, webView: WebView) {
    val settings = webView.settings
    settings.setUseWideViewPort(true)
    settings.setLoadWithOverviewMode(true)
}

/**
 * 是否为邮箱
 */
fun validateIsEmail(context: Context?, str: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(str).matches()

/**
 * 是否为手机号
 */
fun validateIsPhoneNum(context: Context?, str: String): Boolean = Patterns.PHONE.matcher(str).matches()

/**
 * 当前是否有可用的网络
 */
fun validateNetWorkState(context: Context?, activity: Context?): Boolean {
    // context is tried first and activity second. With both null, or with no active network, the
    // result is false.
    val manager = (context ?: activity)?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}
