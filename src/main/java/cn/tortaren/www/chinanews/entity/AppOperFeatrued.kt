/*
 * Immutable serializable record of six text fields, all optional.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Null defaults allow building it from any subset of fields.
 */
data class AppOperFeatrued (
        val cId: String? = null,
        val cFeatrueId: String? = null,
        val cLanguage: String? = null,
        val cFlag: String? = null,
        val cMenuId: String? = null,
        val cOrder: String? = null): Serializable
