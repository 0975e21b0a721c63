/*
 * Callback for a back action, which XTabFragment leaves empty.
 */
package www.crionline.cn.crilibrary.fragment.listener

interface OnBackPressListener {
    fun onBackClick()
}
