/*
 * Mutable holder for a nullable list of strings, kept in UploadData's content field.
 */
package cn.tortaren.www.chinanews.entity

class UnloadContent(
        var voList: List<String>? = null
)
