/*
 * A shared (Int, Throwable) -> Unit callback; the error is neither logged nor rethrown.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

internal object OtherNewsDetailActivityOnCreateClosure14 : (Int, Throwable) -> Unit {
    override fun invoke(index: Int, e: Throwable) {
    }
}
