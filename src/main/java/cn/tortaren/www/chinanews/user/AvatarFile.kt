/*
 * Builds, without creating it, a PNG file in the app cache directory, prefixed with current
 * milliseconds.
 */
package cn.tortaren.www.chinanews.user

import java.io.File

import www.crionline.cn.crilibrary.application.CoreApp

internal object AvatarFile : () -> File {
    override fun invoke(): File {
        return File(CoreApp.instance.cacheDir, "${System.currentTimeMillis()}avatar.png")
    }
}
