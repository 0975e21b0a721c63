/*
 * Builds a new avatar PNG file path in the app cache directory, named by the current millisecond
 * time.
 */
package cn.tortaren.www.chinanews.comment

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import java.io.File

object HeadFileInitializer : () -> File {
    override fun invoke(): File {
        return File(ChinaNewsApp.mInstance.cacheDir, "${System.currentTimeMillis()}avatar.png")
    }
}
