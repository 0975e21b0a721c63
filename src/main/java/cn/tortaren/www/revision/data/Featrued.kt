/*
 * Immutable Serializable record whose properties are all nullable and default to null, so an
 * instance can be built from any subset of them; returnEntrie nests a list of HotSelection items.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class Featrued(
        val featureName: String? = null,
        val id: String? = null,
        val index: String? = null,
        val isEnd: String? = null,
        val languageFlag: String? = null,
        val languageId: String? = null,
        val name: String? = null,
        val percentage: String? = null,
        val returnEntrie: List<HotSelection>? = null,
        val scale: String? = null,
        val size: String? = null,
        val total: String? = null,
        val type: String? = null
) : Serializable
