/*
 * Request parameters for "podcast_04", with an optional language that defaults to null.
 */
package cn.tortaren.www.chinanews.api

class LanguageEditionParameter(var c_language: String? = null) : RequestCommonParameter(mInterfaceId = "podcast_04")
