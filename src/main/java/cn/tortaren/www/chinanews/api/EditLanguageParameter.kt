/*
 * Request parameters for interface "setting_03", carrying a mutable type field.
 */
package cn.tortaren.www.chinanews.api

class EditLanguageParameter(var type: String = "") : RequestCommonParameter(mInterfaceId = "setting_03")
