/*
 * Callback that receives the next page number, as text, to load.
 */
package cn.tortaren.www.chinanews.listener

interface LoadPageListener {
    fun loadPage(mPage: String)
}
