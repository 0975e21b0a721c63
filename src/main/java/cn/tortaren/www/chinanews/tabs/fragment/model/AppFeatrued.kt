/*
 * Holds nine non-null, read-only String fields; as a data class, its equality, hashing, copy and
 * toString use all nine.
 */
package cn.tortaren.www.chinanews.tabs.fragment.model

data class AppFeatrued(
        val cId : String ,
        val cFeatruedId : String ,
        val cFeadtruedName : String ,
        val cFromto : String ,
        val cSizes : String ,
        val cIndexes : String ,
        val cMenuId : String ,
        val cStr1 : String ,
        val cStr2 : String
)
