/*
 * Serializable wrapper fixing a nullable, read-only-typed list of Offline entries at construction.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class OfflineReading(val voList: List<Offline>? = null) : Serializable
