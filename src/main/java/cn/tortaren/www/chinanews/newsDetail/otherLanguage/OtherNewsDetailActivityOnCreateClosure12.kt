/*
 * A shared handler that accepts a value of any type and ignores it.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

internal object OtherNewsDetailActivityOnCreateClosure12 : (Any) -> Unit {
    override fun invoke(m: Any) {
    }
}
