package cn.tortaren.www.revision.data

import java.io.Serializable

data class NewLanguage(
        val id: String? = null,
        val language: String? = null,
        val isflag: String? = null,
        val hasClicked: Boolean = false,
        val reverse: String? = null,
        val discussable: String? = null,
        val chineseName: String? = null
): Serializable {
    /** The id of the language, as the language pickers hand it on. */
    val languageId: String get() = id ?: ""
}
