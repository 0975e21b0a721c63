/*
 * A data class that holds one content string; ManuScript keeps a list of these.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class ManuScriptData(
    var content: String
)
