/*
 * Immutable serializable record of nine text fields.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Each field is nullable with a null default, so any subset, or none, may be given.
 */
data class AppFeatrued (
        val cId: String? = null,
        val cFeatruedId: String? = null,
        val cFeadtruedName: String? = null,
        val cFromto: String? = null,
        val cSizes: String? = null,
        val cIndexes: String? = null,
        val cMenuId: String? = null,
        val cStr1: String? = null,
        val cStr2: String? = null): Serializable
