/*
 * Holds origin and thumbnail strings; unlike most types here, not Serializable.
 */
package cn.tortaren.www.revision.data

data class Cover(val origin: String, val thumbnail: String)
