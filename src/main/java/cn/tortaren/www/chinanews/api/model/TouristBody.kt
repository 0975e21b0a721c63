/*
 * Passes a caller-chosen interface id to BaseBody, with no default and no extra fields.
 */
package cn.tortaren.www.chinanews.api.model

class TouristBody(interfaceId: String) : BaseBody(interfaceId)
