/*
 * Reports a failed praise request with a short toast. It uses the application instance as the
 * context, so it needs no view, and falls back to toString() when the localized message is null.
 */
package cn.tortaren.www.chinanews.adapter.comment

import android.widget.Toast
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import io.reactivex.functions.Consumer

object CommentAdapterPraiseClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Toast.makeText(ChinaNewsApp.mInstance, t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show()
    }
}
