/*
 * Resolves a Uri to a file path. A file Uri returns its own path. A content Uri is queried for the
 * MediaStore DATA column of its first row. Any other scheme, a null cursor or an empty result
 * gives null.
 */
package cn.tortaren.www.chinanews.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * 网页选择文件时，把选中文件的Uri转成文件路径
 */
object MediaUtility {

    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // use closes the cursor even when the early return inside it is taken.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    return it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                }
            }
        }
        return null
    }
}
