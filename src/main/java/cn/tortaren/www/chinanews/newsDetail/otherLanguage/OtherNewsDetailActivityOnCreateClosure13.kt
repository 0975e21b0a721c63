/*
 * A shared (Int) -> Unit callback that discards its index argument unused.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

internal object OtherNewsDetailActivityOnCreateClosure13 : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
