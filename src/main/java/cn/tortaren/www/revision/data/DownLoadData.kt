/*
 * Mutable record of resource, path and id strings; all three required and non-null.
 */
package cn.tortaren.www.revision.data

data class DownLoadData(var resource: String, var path: String, var id: String)
