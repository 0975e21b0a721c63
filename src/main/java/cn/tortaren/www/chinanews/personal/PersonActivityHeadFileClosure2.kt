/*
 * Builds a new avatar image path in the app cache directory on each call.
 */
package cn.tortaren.www.chinanews.personal

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import java.io.File

object PersonActivityHeadFileClosure2 : () -> File {
    override fun invoke(): File {
        val timeStamp = System.currentTimeMillis()
        // The millisecond prefix keeps names apart; only the path is built, nothing is written.
        return File(ChinaNewsApp.mInstance.cacheDir, "${timeStamp}avatar.png")
    }
}
