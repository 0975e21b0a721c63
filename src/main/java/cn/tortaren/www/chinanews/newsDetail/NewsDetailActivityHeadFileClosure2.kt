/*
 * Returns a File in the app cache directory, named from the current millisecond time plus
 * "avatar.png". The file is not created on disk.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import java.io.File

internal object NewsDetailActivityHeadFileClosure2 : () -> File {
    override fun invoke(): File {
        val timeStamp = System.currentTimeMillis()
        return File(ChinaNewsApp.mInstance.cacheDir, timeStamp.toString() + "avatar.png")
    }
}
