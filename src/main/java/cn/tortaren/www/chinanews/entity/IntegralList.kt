/*
 * Paged wrapper of IntegralListData entries; pages and totals are Strings, not numbers.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class IntegralList (
        val pages: String? = null,
        val totals: String? = null,
        val voList: List<IntegralListData>? = null): Serializable
