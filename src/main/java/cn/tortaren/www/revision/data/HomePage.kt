/*
 * Serializable holder of an optional Vo list and four optional strings, all defaulting to null.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class HomePage(
        val displayreading: String? = null,
        val isCity: String? = null,
        val pages: String? = null,
        val totals: String? = null,
        val voList: List<Vo>? = null
) : Serializable
