/*
 * A no-op success callback for a menu edit, which ignores the result index.
 */
package cn.tortaren.www.chinanews.menu.chinese

object EditMenuListSuccess : (Int) -> Unit {
    override fun invoke(i: Int) {
    }
}
