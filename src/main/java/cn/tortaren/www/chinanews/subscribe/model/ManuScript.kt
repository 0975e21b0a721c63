/*
 * Holds a mutable ArrayList of ManuScriptData items in voList.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.util.ArrayList

data class ManuScript(
    var voList: ArrayList<ManuScriptData>
)
