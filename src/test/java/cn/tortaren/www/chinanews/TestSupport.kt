package cn.tortaren.www.chinanews

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in on this machine, once per JVM: a later Robolectric sandbox loads the
 * class again, finds the port taken and goes on with the server that runs.
 */
fun startBackend() {
    try {
        backendServer()
    } catch (e: java.net.BindException) {
    }
}

/** The backend stand-in that runs on the port of the setting backend.port (started if none runs yet). */
fun backendServer(): backend.Backend = backend.Backend.start(Integer.getInteger("backend.port", 18080))

/** Runs the main looper and lets the app's background requests answer until [done] holds or the time is up. */
fun pumpUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** The texts that a view and its children show on the screen. */
fun visibleTexts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (!view.isShown) return out
    if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
    return out
}
