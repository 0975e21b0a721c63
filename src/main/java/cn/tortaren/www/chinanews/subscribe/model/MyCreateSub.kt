/*
 * Holds a read-only List of MyCreateSubData in voList, not the ArrayList used by ManuScript.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class MyCreateSub(
    var voList: List<MyCreateSubData>
)
