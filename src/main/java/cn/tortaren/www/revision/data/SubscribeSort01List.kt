/*
 * Immutable Serializable holder of five String values plus a list of SubscribeSort01Vo items,
 * which are Serializable too, so the whole object can be serialized.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class SubscribeSort01List(
    val isCity: String,
    val pages: String,
    val score: String,
    val totals: String,
    val type4: String,
    val voList: List<SubscribeSort01Vo>
) : Serializable
