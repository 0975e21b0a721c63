/*
 * Returns a new cache-directory File for an avatar PNG whose name starts with the current
 * millisecond time.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import java.io.File

internal object SubjectCommentActivityHeadFileClosure2 : () -> File {
    override fun invoke(): File {
        val fileName = System.currentTimeMillis()
        return File(ChinaNewsApp.mInstance.cacheDir, "${fileName}avatar.png")
    }
}
