/*
 * Wraps a list of Advert records, which may be empty.
 */
package cn.tortaren.www.chinanews.splash.model

data class Advertisement(
    val voList: List<Advert>
)
