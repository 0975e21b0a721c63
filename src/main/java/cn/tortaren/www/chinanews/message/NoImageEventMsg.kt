/*
 * Carries one isNoImage flag, false by default, also readable through getIsNoImage.
 */
package cn.tortaren.www.chinanews.message

class NoImageEventMsg(var isNoImage: Boolean = false) {
    fun getIsNoImage(): Boolean = isNoImage
}
