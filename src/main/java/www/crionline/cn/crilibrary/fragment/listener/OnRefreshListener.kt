/*
 * Callback for a refresh request carrying a page number that defaults to 0.
 */
package www.crionline.cn.crilibrary.fragment.listener

interface OnRefreshListener {
    fun onRefreshing(page: Int = 0)
}
