/*
 * Carries five nullable string fields and an optional Subscribe04Vo list, all defaulting to null.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each voList element is also Serializable.
 */
data class Subscribe04List(
        var isCity: String? = null,
        var pages: String? = null,
        var score: String? = null,
        var totals: String? = null,
        var type4: String? = null,
        var voList: List<Subscribe04Vo>? = null
) : Serializable
