/*
 * A shared (Int) -> Unit callback that ignores the index it is given.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

internal object OtherNewsDetailActivityOnBackPressedClosure2 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
