/*
 * Immutable holder whose scalar fields are all Strings, with entries nested in voList.
 */
package cn.tortaren.www.revision.data

data class Newslist05Data(
    val displayreading: String,
    val isCity: String,
    val pages: String,
    val score: String,
    val totals: String,
    val type4: String,
    val voList: List<Newslist05List>
)
