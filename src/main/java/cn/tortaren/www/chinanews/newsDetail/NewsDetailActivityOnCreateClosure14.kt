/*
 * Takes any value and does nothing with it.
 */
package cn.tortaren.www.chinanews.newsDetail

object NewsDetailActivityOnCreateClosure14: (Any) -> Unit {

    override fun invoke(m: Any) {
    }
}
