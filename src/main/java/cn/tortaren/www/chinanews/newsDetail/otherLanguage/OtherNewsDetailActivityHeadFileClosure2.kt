/*
 * Makes a cache-directory file path named from the current millisecond time plus avatar.png;
 * constructing the File creates nothing on disk.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import java.io.File

internal object OtherNewsDetailActivityHeadFileClosure2 : () -> File {
    override fun invoke(): File =
        File(ChinaNewsApp.mInstance.cacheDir, "${System.currentTimeMillis()}avatar.png")
}
