/*
 * Takes an index and does nothing with it.
 */
package cn.tortaren.www.chinanews.newsDetail

object NewsDetailActivityOnBackPressedClosure2: (Int) -> Unit {

    override fun invoke(index: Int) {
    }
}
