/*
 * Declares the drawer's two actions, clearing the cache and logging out.
 */
package cn.tortaren.www.chinanews.drawer

interface DrawerRequest {
    fun clearCache()
    fun loginOut()
}
