/*
 * Holds one language entry from the list; hasClicked defaults to false.
 */
package cn.tortaren.www.chinanews.select.model

data class Language(val id: String, val language: String, val isflag: String, val hasClicked: Boolean = false)
