/*
 * Wraps the mutable Language list delivered by the language data request.
 */
package cn.tortaren.www.chinanews.select.model

data class LanguageContent(val voList: MutableList<Language>)
