/*
 * Holds a nullable, mutable list of NewLanguage entries as one Serializable value.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class NewLanguageContent(
        val voList: MutableList<NewLanguage>? = null
): Serializable
